/*
 * Binding for one apply_item row that writes a single line joining the bean's applying and
 * accepting phone numbers with an arrow.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean;

public class ApplyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView phone;

  protected AddPersonItemBean mBean;

  public ApplyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the tagged phone text at index 1; no id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ApplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.phone = (TextView) bindings[1];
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
    if (2 != variableId) return false;
    this.mBean = (AddPersonItemBean) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With a bean holding A and B the text reads "A → B"; a null getter result prints as null
    // through string concatenation, and a null bean clears the text.
    phone.setText(mBean == null ? null : mBean.getApplyIphone() + " → " + mBean.getAcceptIphone());
  }
}
