/*
 * Abstract binding for layout activity_addperson that holds direct references to its views and two
 * bindable variables, a view model and a page. Subclasses implement the setters that store those
 * variables and schedule a rebind. inflate passes the layout id to the shared inflation path,
 * which goes through the app mapper and so returns the ActivityAddpersonBindingImpl listed there.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment;
import com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonViewModel;

public abstract class ActivityAddpersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addpersonList;

  @NonNull
  public final TextView addpersonPhonne;

  @NonNull
  public final RelativeLayout addpersonToolbar;

  @NonNull
  public final LinearLayout applyNullLayout;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final RelativeLayout rlPerson;

  /**
   * The bindable fields are written only by the subclass setters; the getters below read them as
   * they are, so they return null until a setter runs.
   */
  @Bindable
  protected AddPersonViewModel mVm;

  @Bindable
  protected AddPersonFragment mPage;

  /**
   * Called from the subclass with views already found by mapBindings; _localFieldCount tells the
   * base how many observable slots to reserve.
   */
  public ActivityAddpersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addpersonList, TextView addpersonPhonne, RelativeLayout addpersonToolbar,
      LinearLayout applyNullLayout, ImageView bgIV, LinearLayout layout, LinearLayout llShare,
      ATNativeAdView nativeAdView, RelativeLayout rlPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addpersonList = addpersonList;
    this.addpersonPhonne = addpersonPhonne;
    this.addpersonToolbar = addpersonToolbar;
    this.applyNullLayout = applyNullLayout;
    this.bgIV = bgIV;
    this.layout = layout;
    this.llShare = llShare;
    this.nativeAdView = nativeAdView;
    this.rlPerson = rlPerson;
  }

  public abstract void setVm(@Nullable AddPersonViewModel vm);

  @Nullable
  public AddPersonViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable AddPersonFragment page);

  @Nullable
  public AddPersonFragment getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityAddpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the concrete class of the result is whatever the mapper
    // returns for this layout id.
    return ViewDataBinding.<ActivityAddpersonBinding>inflateInternal(inflater, R.layout.activity_addperson, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
