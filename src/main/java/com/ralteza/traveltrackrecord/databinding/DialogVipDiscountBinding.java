/*
 * Declares the typed binding for the dialog_vip_discount layout: final references to the price,
 * tip text, payment icon and button views, plus bindable slots for four click listeners, a
 * countdown LiveData and a GoodInfo. Callers get an instance through the inflate or bind
 * overloads, which pass the layout id to ViewDataBinding and receive the generated subclass. They
 * then hand values to the abstract setters, which that subclass implements to mark which views
 * need refreshing.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.GoodInfo;
import com.ralteza.traveltrackrecord.R;

/**
 * The views are fixed at construction; only the protected m-prefixed variables change afterwards,
 * through the abstract setters.
 */
public abstract class DialogVipDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountTipTV1;

  @NonNull
  public final TextView discountTipTV2;

  @NonNull
  public final TextView discountTipTV3;

  @NonNull
  public final TextView discountTipTV4;

  @NonNull
  public final TextView discountTipTV5;

  @NonNull
  public final TextView discountTipTV6;

  @NonNull
  public final TextView discountTipTV7;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final View nextBtn;

  @NonNull
  public final TextView originPrice;

  @Bindable
  protected View.OnClickListener mOnClickAli;

  /**
   * Typed as MutableLiveData so the subclass can observe it. getCountDown returns whatever was
   * last set, which may be null.
   */
  @Bindable
  protected MutableLiveData<Long> mCountDown;

  /**
   * Named mViewModel but typed as GoodInfo.
   */
  @Bindable
  protected GoodInfo mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickWechat;

  @Bindable
  protected View.OnClickListener mOnClickPay;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will register.
   * Each view argument must already be the matching view from the inflated layout.
   */
  public DialogVipDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountPrice, TextView discountTipTV1, TextView discountTipTV2,
      TextView discountTipTV3, TextView discountTipTV4, TextView discountTipTV5,
      TextView discountTipTV6, TextView discountTipTV7, TextView discountedPrice, ImageView ivAli,
      ImageView ivWechat, View nextBtn, TextView originPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountPrice = discountPrice;
    this.discountTipTV1 = discountTipTV1;
    this.discountTipTV2 = discountTipTV2;
    this.discountTipTV3 = discountTipTV3;
    this.discountTipTV4 = discountTipTV4;
    this.discountTipTV5 = discountTipTV5;
    this.discountTipTV6 = discountTipTV6;
    this.discountTipTV7 = discountTipTV7;
    this.discountedPrice = discountedPrice;
    this.ivAli = ivAli;
    this.ivWechat = ivWechat;
    this.nextBtn = nextBtn;
    this.originPrice = originPrice;
  }

  /**
   * Each abstract setter is implemented by the subclass; the paired getter only reads the stored
   * field.
   */
  public abstract void setOnClickAli(@Nullable View.OnClickListener onClickAli);

  @Nullable
  public View.OnClickListener getOnClickAli() {
    return mOnClickAli;
  }

  public abstract void setCountDown(@Nullable MutableLiveData<Long> countDown);

  @Nullable
  public MutableLiveData<Long> getCountDown() {
    return mCountDown;
  }

  public abstract void setViewModel(@Nullable GoodInfo viewModel);

  @Nullable
  public GoodInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickWechat(@Nullable View.OnClickListener onClickWechat);

  @Nullable
  public View.OnClickListener getOnClickWechat() {
    return mOnClickWechat;
  }

  public abstract void setOnClickPay(@Nullable View.OnClickListener onClickPay);

  @Nullable
  public View.OnClickListener getOnClickPay() {
    return mOnClickPay;
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_vip_discount under root, attaches it only when attachToRoot is true, and
    // returns the binding the layout maps to.
    return ViewDataBinding.<DialogVipDiscountBinding>inflateInternal(inflater, R.layout.dialog_vip_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<DialogVipDiscountBinding>inflateInternal(inflater, R.layout.dialog_vip_discount, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static DialogVipDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_vip_discount.
    return (DialogVipDiscountBinding)bind(component, view, R.layout.dialog_vip_discount);
  }
}
