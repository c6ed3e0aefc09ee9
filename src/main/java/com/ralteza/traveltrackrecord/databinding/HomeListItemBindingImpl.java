/*
 * Binds the root radius image view of home_list_item to the icon of an AddPersonItemBean. setBean
 * records the change in a bit of mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits under the lock. If the bean bit or the full-refresh bit is set,
 * it passes the bean's icon string to ImageBindingAdapters.loadIcon, or null when there is no
 * bean.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import imagebinding.ImageBindingAdapters;

public class HomeListItemBindingImpl extends HomeListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView0;

  public HomeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has no includes and no id-only views, so mapBindings fills a one-slot array whose
    // slot 0 is the root image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private HomeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It replaces any pending bits rather than ORing with them,
        // so the next pass redraws everything.
        mDirtyFlags = 0x2L;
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
    // 2 is the variable id for bean, the same id setBean passes to notifyPropertyChanged. Any
    // other id returns false so callers know it was not taken.
    if (2 == variableId) {
      setBean((com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean bean = mBean;
    java.lang.String beanIcon = null;

    // 0x3 covers the bean bit 0x1 and the full-refresh bit 0x2. For example, after setBean alone
    // the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the icon is reloaded.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
          beanIcon = bean.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapters.loadIcon(this.mboundView0, beanIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
