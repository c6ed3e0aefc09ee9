/*
 * Binds the toolbar layout's back image and title text to fields, with no variables or observed
 * data. The static map tells mapBindings where to place the two views found by their ids, and
 * every binding method is a no-op, so the views are set up once and left to the page's own code.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;

public class ToolbarLayoutBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array, so toolbar_back lands in slot 1 and
   * toolbar_title in slot 2.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar_back, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
  }

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  public ToolbarLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots, enough for the indices 1 and 2 used in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ToolbarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, since nothing in this layout is bound to data.
    super(bindingComponent, root, 0);
    this.back = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
