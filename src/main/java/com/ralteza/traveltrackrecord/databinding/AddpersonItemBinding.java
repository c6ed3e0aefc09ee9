/*
 * Binding for one addperson_item row that shows a bean's nickname and phone and attaches one click
 * listener to both the delete and edit views. It keeps no observable registrations, so the row
 * refreshes only when setVariable stores a new bean or listener.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean;

public class AddpersonItemBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.delect, 3);
    sViewsWithIds.put(R.id.edit, 4);
  }

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View delect;

  @NonNull
  public final View edit;

  protected AddPersonItemBean mBean;

  protected View.OnClickListener mOnClickItem;

  public AddpersonItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the two tagged text views at 1 and 2, and the two id-mapped views
    // at 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AddpersonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nickName = (TextView) bindings[1];
    this.phone = (TextView) bindings[2];
    this.delect = (View) bindings[3];
    this.edit = (View) bindings[4];
    setRootTag(root);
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
    if (2 == variableId) {
      // Id 2 is BR.bean and 29 is BR.onClickItem; either one triggers invalidateAll below.
      this.mBean = (AddPersonItemBean) variable;
    } else if (29 == variableId) {
      this.mOnClickItem = (View.OnClickListener) variable;
    } else {
      return false;
    }
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    AddPersonItemBean bean = mBean;
    // A null bean clears both texts.
    nickName.setText(bean == null ? null : bean.getNickName());
    phone.setText(bean == null ? null : bean.getIphone());
    // Both views share one listener, so it must tell delete from edit by the clicked view, for
    // example by its id.
    delect.setOnClickListener(mOnClickItem);
    edit.setOnClickListener(mOnClickItem);
  }
}
