/*
 * Gives typed access to the item_good layout. It exposes three views as public fields (deletedTV,
 * goodLL, pricePerDayTV) and three bindable variables: an index, a GoodInfoWrap and a
 * VipViewModel. The subclass hands the views in through the constructor and implements the
 * abstract setters. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_good, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel;

public abstract class ItemGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView deletedTV;

  @NonNull
  public final LinearLayout goodLL;

  @NonNull
  public final TextView pricePerDayTV;

  /**
   * A boxed Integer, so it can be null until set. The subclass reads it only when the row is
   * clicked and passes it on unchanged.
   */
  @Bindable
  protected Integer mGoodIndex;

  @Bindable
  protected GoodInfoWrap mGoodInfoWrap;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views must
   * be the ones found in the inflated item_good layout.
   */
  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deletedTV, LinearLayout goodLL, TextView pricePerDayTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletedTV = deletedTV;
    this.goodLL = goodLL;
    this.pricePerDayTV = pricePerDayTV;
  }

  public abstract void setGoodIndex(@Nullable Integer _goodIndex);

  @Nullable
  public Integer getGoodIndex() {
    return mGoodIndex;
  }

  public abstract void setGoodInfoWrap(@Nullable GoodInfoWrap _goodInfoWrap);

  @Nullable
  public GoodInfoWrap getGoodInfoWrap() {
    return mGoodInfoWrap;
  }

  public abstract void setViewModel(@Nullable VipViewModel _viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated item_good layout.
    return (ItemGoodBinding)bind(component, view, R.layout.item_good);
  }
}
