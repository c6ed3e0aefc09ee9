/*
 * Binding for fragment_mine that shows the view model's user name in the login text and routes
 * clicks on the login and member texts to the page. The user name is a LiveData watched through
 * observation slot 0, so its updates mark the binding dirty and trigger another executeBindings.
 * Setting either variable also invalidates the whole binding, and mDirty records whether a pass is
 * still pending.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.mine.MineFragment;
import com.ralteza.traveltrackrecord.moudel.mine.MineViewModel;

public class FragmentMineBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.adContainer, 4);
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  private final TextView loginView;

  @NonNull
  private final TextView memberView;

  protected MineViewModel mViewModel;

  protected MineFragment mPage;

  private boolean mDirty = true;

  public FragmentMineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 1 and 2 are the tagged text views, 3 and 4 come from the id table, and 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.loginView = (TextView) bindings[1];
    this.memberView = (TextView) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    this.adContainer = (ATNativeAdView) bindings[4];
    setRootTag(root);
    // Marks the binding dirty so the first pending-bindings pass fills the views.
    invalidateAll();
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable MineViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  public MineFragment getPage() {
    return mPage;
  }

  public void setPage(@Nullable MineFragment page) {
    this.mPage = page;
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
      setViewModel((MineViewModel) variable);
    } else if (35 == variableId) {
      setPage((MineFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    mDirty = true;
    // Any change reported on the watched LiveData counts, so a pass is requested without checking
    // which field changed.
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    MutableLiveData<String> userName = mViewModel == null ? null : mViewModel.getUserName();
    // LiveData changes are delivered only after a lifecycle owner is set on the binding; passing
    // null drops the previous registration.
    updateLiveDataRegistration(0, userName);
    // This adapter skips the write when the new text equals the current one.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(loginView, userName == null ? null : userName.getValue());
    MineFragment page = mPage;
    // A null page clears both listeners; otherwise each bind creates new method-reference
    // listeners that pass the clicked view on.
    loginView.setOnClickListener(page == null ? null : page::onLoginClick);
    memberView.setOnClickListener(page == null ? null : page::onMemberClick);
  }
}
