/*
 * Gives typed access to the location_item_add layout, whose root LinearLayout is exposed as
 * locationAdd. It also declares two bindable variables: a LocationBean and a click listener. The
 * setters are abstract so the subclass can implement them. The static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or bind with R.layout.location_item_add, using
 * DataBindingUtil's default component when none is given.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;

import location.LocationBean;

public abstract class LocationItemAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationAdd;

  @Bindable
  protected LocationBean mLocationBean;

  /**
   * This is the listener the subclass attaches to locationAdd. Null is allowed and is handed on as
   * is.
   */
  @Bindable
  protected View.OnClickListener mOnClickItem;

  public LocationItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout locationAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationAdd = locationAdd;
  }

  public abstract void setLocationBean(@Nullable LocationBean _locationBean);

  @Nullable
  public LocationBean getLocationBean() {
    return mLocationBean;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener _onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static LocationItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller must place the returned root
    // in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationItemAddBinding>inflateInternal(inflater, R.layout.location_item_add, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LocationItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LocationItemAddBinding>inflateInternal(inflater, R.layout.location_item_add, root, attachToRoot, component);
  }

  public static LocationItemAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationItemAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated location_item_add layout.
    return (LocationItemAddBinding)bind(component, view, R.layout.location_item_add);
  }
}
