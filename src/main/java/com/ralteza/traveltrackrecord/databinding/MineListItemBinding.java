/*
 * Binds one menu row to its MineItem and a row click listener, and refreshes the row whenever
 * either is set or one of the item's two observable flags changes. setVariable stores a variable
 * and marks the row dirty; the data binding library then calls executeBindings, which re-registers
 * the flags, sets the click listener, title and state text. The mDirty flag is shared state
 * between these steps: invalidateAll and onFieldChange set it, and executeBindings clears it.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bean.MineItem;

public class MineListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView state;

  protected MineItem mViewModel;

  protected View.OnClickListener mOnClickItem;

  private boolean mDirty = true;

  public MineListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 slots from the tagged views of the layout; slots 1 and 2
    // hold the two text views read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private MineListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields, matching the local field ids 0 and 1 registered in
    // executeBindings.
    super(bindingComponent, root, 2);
    this.title = (TextView) bindings[1];
    this.state = (TextView) bindings[2];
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
    if (40 == variableId) {
      this.mViewModel = (MineItem) variable;
    } else if (29 == variableId) {
      this.mOnClickItem = (View.OnClickListener) variable;
    } else {
      return false;
    }
    // Any accepted variable, even the same one again, schedules a full rebind; unknown ids return
    // false without doing so.
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every change of a registered observable marks the row dirty, whichever field changed.
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    // Cleared before reading the variables, so a change that arrives during binding sets it again
    // and causes another pass.
    mDirty = false;
    MineItem item = mViewModel;
    // Registering before the null check means a null item also drops the listeners left on a
    // previous item's flags.
    updateRegistration(0, item == null ? null : item.isOpen());
    updateRegistration(1, item == null ? null : item.getHasUpdate());
    getRoot().setOnClickListener(mOnClickItem);
    if (item == null) return;
    title.setText(item.getTitle());
    // Only types 0 and 7 show a state text; for example a row of type 3 gets an empty state, and
    // type 7 shows text only while hasUpdate is true.
    if (item.getType() == 0) {
      state.setText(item.isOpen().get() ? "已开启" : "已关闭");
    } else if (item.getType() == 7) {
      state.setText(item.getHasUpdate().get() ? "有新版本" : "");
    } else {
      state.setText("");
    }
  }
}
