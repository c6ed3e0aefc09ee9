/*
 * Declares the typed binding for the diloag_auto_start layout. It holds final references to three
 * text views and a Banner and has no bindable variables. The inflate and bind overloads pass the
 * layout id to ViewDataBinding, which returns the generated subclass; callers then use the exposed
 * views directly.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;
import com.youth.banner.Banner;

public abstract class DiloagAutoStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView buAction;

  @NonNull
  public final Banner centerBanner;

  @NonNull
  public final TextView topTitle;

  /**
   * There is no bindable state, so the subclass passes a local field count of 0.
   */
  public DiloagAutoStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, TextView buAction, Banner centerBanner, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.buAction = buAction;
    this.centerBanner = centerBanner;
    this.topTitle = topTitle;
  }

  @NonNull
  public static DiloagAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiloagAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates diloag_auto_start under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DiloagAutoStartBinding>inflateInternal(inflater, R.layout.diloag_auto_start, root, attachToRoot, component);
  }

  @NonNull
  public static DiloagAutoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiloagAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<DiloagAutoStartBinding>inflateInternal(inflater, R.layout.diloag_auto_start, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static DiloagAutoStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiloagAutoStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from diloag_auto_start.
    return (DiloagAutoStartBinding)bind(component, view, R.layout.diloag_auto_start);
  }
}
