/*
 * Binds the root LinearLayout of location_item_add to a click listener. setOnClickItem stores the
 * listener, sets dirty bit 0x2 and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock. When the listener bit or the full-refresh bit 0x4 is set, it passes the
 * listener to ViewAdapters.setClickListener.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewadapter.ViewAdapters;

import location.LocationBean;

public class LocationItemAddBindingImpl extends LocationItemAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LocationItemAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has one slot, filled with the root view, which is also locationAdd.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LocationItemAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // Clears the tag that mapBindings used to find the view.
    this.locationAdd.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-refresh bit, so the next pass sets the listener
        // whatever else changed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the locationBean id and 29 the onClickItem id, matching notifyPropertyChanged(29) in
    // setOnClickItem. Other ids return false.
    if (20 == variableId) {
      setLocationBean((LocationBean) variable);
    }
    else if (29 == variableId) {
      setOnClickItem((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocationBean(@Nullable LocationBean LocationBean) {
    this.mLocationBean = LocationBean;
  }

  @Override
  public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
    this.mOnClickItem = OnClickItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and zeroed under the same lock the setters use, so a change made during
      // binding is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickItem = mOnClickItem;

    // 0x6 is the listener bit 0x2 plus full refresh 0x4. For example, after setOnClickItem alone
    // the snapshot is 0x2 and the listener is reattached, even when it is null.
    if ((dirtyFlags & 0x6L) != 0) {

      ViewAdapters.setClickListener(this.locationAdd, onClickItem, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): locationBean
      flag 1 (0x2L): onClickItem
      flag 2 (0x4L): null
    flag mapping end*/
}
