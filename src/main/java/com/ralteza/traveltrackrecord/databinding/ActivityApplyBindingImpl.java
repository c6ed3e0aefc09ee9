/*
 * Concrete binding for layout activity_apply that switches between a list and an empty placeholder
 * based on the view model's ObservableBoolean. mapBindings fills seven slots using the include and
 * id tables below, the constructor hands them to the base class, and invalidateAll schedules the
 * first pass. Later changes to the observed flag arrive through onFieldChange, which marks the
 * binding dirty so executeBindings runs again.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.page.apply.ApplyActivity;
import com.ralteza.traveltrackrecord.moudel.page.apply.ApplyViewModel;

public class ActivityApplyBindingImpl extends ActivityApplyBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The root in slot 0 includes toolbar_layout, whose binding lands in slot 3 and becomes
    // appToolbar.
    sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {3}, new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 4 to 6 are matched by id; the list and placeholder in slots 1 and 2 are found by their
    // binding tags.
    sViewsWithIds.put(R.id.apply_tablayout, 4);
    sViewsWithIds.put(R.id.ll, 5);
    sViewsWithIds.put(R.id.adContainer, 6);
  }

  private boolean mDirty = true;

  public ActivityApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.anythink.nativead.api.ATNativeAdView) bindings[6]
        , (ToolbarLayoutBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Registering the included binding lets the toolbar rebind along with this one.
    setContainedBinding(this.appToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (35 == variableId) {
      setPage((ApplyActivity) variable);
    } else if (41 == variableId) {
      setVm((ApplyViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable ApplyActivity Page) {
    this.mPage = Page;
  }

  @Override
  public void setVm(@Nullable ApplyViewModel Vm) {
    this.mVm = Vm;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    ObservableBoolean empty = mVm == null ? null : mVm.getEmpty();
    // Moves observation slot 0 to the current view model's flag, or clears it when there is no
    // view model.
    updateRegistration(0, empty);
    // Example: a null view model leaves isEmpty false, so the list shows and the placeholder
    // hides.
    boolean isEmpty = empty != null && empty.get();
    this.applyLiist.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    this.applyNullLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }
}
