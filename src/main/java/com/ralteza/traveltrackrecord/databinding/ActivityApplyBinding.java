/*
 * Gives typed access to the activity_apply layout: a native ad view, an included toolbar binding,
 * a list, an empty-state layout, a tab bar and a container, plus bindable page (ApplyActivity) and
 * vm (ApplyViewModel) variables. Subclasses implement setPage and setVm. The static inflate and
 * bind methods create or attach a binding, passing the default binding component when none is
 * given.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;

public abstract class ActivityApplyBinding extends ViewDataBinding {
    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView adContainer;
    @NonNull
    public final ToolbarLayoutBinding appToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView applyLiist;
    @NonNull
    public final LinearLayout applyNullLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout applyTablayout;
    @NonNull
    public final LinearLayout ll;
    /**
     * Read by the subclass's binding pass; change it through setPage so a rebind is requested.
     */
    @Bindable
    protected com.ralteza.traveltrackrecord.moudel.page.apply.ApplyActivity mPage;
    @Bindable
    protected com.ralteza.traveltrackrecord.moudel.page.apply.ApplyViewModel mVm;

    public ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.anythink.nativead.api.ATNativeAdView adContainer
        , ToolbarLayoutBinding appToolbar
        , androidx.recyclerview.widget.RecyclerView applyLiist
        , LinearLayout applyNullLayout
        , com.google.android.material.tabs.TabLayout applyTablayout
        , LinearLayout ll
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.appToolbar = appToolbar;
        this.applyLiist = applyLiist;
        this.applyNullLayout = applyNullLayout;
        this.applyTablayout = applyTablayout;
        this.ll = ll;
    }

    /**
     * Implementations store the page and schedule a rebind.
     */
    public abstract void setPage(@Nullable com.ralteza.traveltrackrecord.moudel.page.apply.ApplyActivity Page);

    public abstract void setVm(@Nullable com.ralteza.traveltrackrecord.moudel.page.apply.ApplyViewModel Vm);

    @Nullable
    public com.ralteza.traveltrackrecord.moudel.page.apply.ApplyActivity getPage() {
        return mPage;
    }

    @Nullable
    public com.ralteza.traveltrackrecord.moudel.page.apply.ApplyViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which DataBindingUtil supplies globally.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached to any view group.
        return (ActivityApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated activity_apply hierarchy instead of inflating a new one.
     */
    public static ActivityApplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under R.layout.activity_apply, with the given
        // component.
        return (ActivityApplyBinding)ViewDataBinding.bind(component, view, R.layout.activity_apply);
    }
}
