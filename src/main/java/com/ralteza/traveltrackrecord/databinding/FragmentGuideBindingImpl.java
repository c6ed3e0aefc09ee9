/*
 * Binding for fragment_guide that only finds its views and stores a page and a view model;
 * executeBindings is empty, so setting either variable changes nothing on screen. Views are
 * located purely by id, giving four slots with the root at 0.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteza.traveltrackrecord.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.nextBtn, 2);
    sViewsWithIds.put(R.id.touchView, 3);
  }

  public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes nextBtn, touchView and viewPager in that order, which is slot order 2, 3, 1,
    // so each cast reads the slot its table entry assigned.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[3]
        , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[1]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 35 is BR.page and 40 is BR.viewModel; any other id returns false so the caller knows it was
    // not handled.
    if (35 == variableId) {
      setPage((com.ralteza.traveltrackrecord.moudel.page.guide.GuideFragment) variable);
    } else if (40 == variableId) {
      setViewModel((com.ralteza.traveltrackrecord.moudel.page.guide.GuideVm) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable com.ralteza.traveltrackrecord.moudel.page.guide.GuideFragment Page) {
    // No rebind is requested, since executeBindings reads neither variable.
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable com.ralteza.traveltrackrecord.moudel.page.guide.GuideVm ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
