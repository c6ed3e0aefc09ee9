/*
 * Declares the typed binding for the fragment_guide layout. It exposes nextBtn, touchView and a
 * QMUIViewPager, plus bindable GuideFragment and GuideVm variables. Callers inflate or bind it
 * through the static overloads, which pass the fragment_guide layout id to ViewDataBinding. They
 * then supply the fragment and the view model through the abstract setters implemented by the
 * generated subclass.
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
import com.ralteza.traveltrackrecord.moudel.page.guide.GuideFragment;
import com.ralteza.traveltrackrecord.moudel.page.guide.GuideVm;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final View nextBtn;

  @NonNull
  public final View touchView;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * getPage returns the last value passed to setPage, or null before any call.
   */
  @Bindable
  protected GuideFragment mPage;

  /**
   * getViewModel returns the last value passed to setViewModel, or null before any call.
   */
  @Bindable
  protected GuideVm mViewModel;

  /**
   * The three views are supplied from the inflated layout and stay fixed for the life of the
   * binding.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View nextBtn, View touchView, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.touchView = touchView;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the generated subclass, which records the value in mPage.
   */
  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideVm viewModel);

  @Nullable
  public GuideVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_guide under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guide.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
