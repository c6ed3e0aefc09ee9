/*
 * Gives typed access to the six views of the dialog_edite_layout resource: a title, an EditText, a
 * button row holding two text buttons, and a background RelativeLayout. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a
 * view that already exists. When the caller gives no component, both take DataBindingUtil's
 * default component. The constructor only stores the views a subclass passes in, so each field
 * depends on the order of its arguments.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;

@SuppressWarnings("unchecked")
public abstract class DialogEditeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBtnLayout;

  @NonNull
  public final TextView dialogOut;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final EditText dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Called by a subclass once it has found the views. The binding component, root view and
   * _localFieldCount go straight to ViewDataBinding.
   */
  public DialogEditeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBtnLayout, TextView dialogOut, TextView dialogSubmit,
      EditText dialogText, TextView dialogTitle, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtnLayout = dialogBtnLayout;
    this.dialogOut = dialogOut;
    this.dialogSubmit = dialogSubmit;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.rlBg = rlBg;
  }

  @NonNull
  public static DialogEditeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditeLayoutBinding>inflateInternal(inflater, R.layout.dialog_edite_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<DialogEditeLayoutBinding>inflateInternal(inflater, R.layout.dialog_edite_layout, null, false, component);
  }

  public static DialogEditeLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_edite_layout tree, because the library
    // picks the binding class by the layout id given here.
    return (DialogEditeLayoutBinding)bind(component, view, R.layout.dialog_edite_layout);
  }
}
