/*
 * Gives typed access to the home_list_item layout and its one bindable AddPersonItemBean variable.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.home_list_item. When no component is given, DataBindingUtil's default component is
 * filled in. The bean setter is abstract so the concrete subclass can mark the binding dirty and
 * schedule a rebind.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean;

public abstract class HomeListItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setBean writes this field, and getBean returns it. It stays null until a
   * bean is set.
   */
  @Bindable
  protected AddPersonItemBean mBean;

  public HomeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AddPersonItemBean bean);

  @Nullable
  public AddPersonItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and attachToRoot false, so the caller must add the
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeListItemBinding>inflateInternal(inflater, R.layout.home_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeListItemBinding>inflateInternal(inflater, R.layout.home_list_item, root, attachToRoot, component);
  }

  public static HomeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated home_list_item layout.
    return (HomeListItemBinding)bind(component, view, R.layout.home_list_item);
  }
}
