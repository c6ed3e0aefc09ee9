/*
 * Declares the typed views and the four bindable values of the dialog_reward layout: a content
 * ConstraintLayout, a clickable view for the VIP action, a reward TextView and a tip. Callers set
 * the click listeners and the edit flag through the abstract setters, whose implementation stores
 * them. The plain getters read them back, returning the last value stored or null before any set.
 * The static inflate and bind overloads create the binding from the dialog_reward layout id and
 * fill in DataBindingUtil's default component when none is passed.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;

@SuppressWarnings("unchecked")
public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentCL;

  /**
   * Typed as a plain View, so whatever widget sits in that spot still takes setOnClickListener.
   */
  @NonNull
  public final View goVipBtn;

  @NonNull
  public final TextView rewardBtn;

  @NonNull
  public final TextView tip;

  /**
   * Boxed Boolean, so null is a possible state distinct from false.
   */
  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected View.OnClickListener mOnClickAd;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickVip;

  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentCL, View goVipBtn, TextView rewardBtn, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCL = contentCL;
    this.goVipBtn = goVipBtn;
    this.rewardBtn = rewardBtn;
    this.tip = tip;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * An implementation stores the listener so a later binding pass can attach it to a view. The
   * getter below only returns the field.
   */
  public abstract void setOnClickAd(@Nullable View.OnClickListener onClickAd);

  @Nullable
  public View.OnClickListener getOnClickAd() {
    return mOnClickAd;
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickVip(@Nullable View.OnClickListener onClickVip);

  @Nullable
  public View.OnClickListener getOnClickVip() {
    return mOnClickVip;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the dialog_reward id so the library creates the concrete binding that matches this
    // layout.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_reward tree.
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
