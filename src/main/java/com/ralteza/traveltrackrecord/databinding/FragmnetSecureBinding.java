/*
 * Binding for fragmnet_secure that wires five entry views to page actions and exposes an ad
 * container. The five entries are read into an array in slot order, and executeBindings assigns
 * each one a page method, so array position decides which action a view triggers. Only setPage
 * schedules a rebind; the view model is only stored.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.secure.SecureFragment;
import com.ralteza.traveltrackrecord.moudel.secure.SecureViewModel;

public class FragmnetSecureBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.adContainer, 6);
  }

  @NonNull
  public final ATNativeAdView adContainer;

  /**
   * entries[i] holds slot i + 1; the order matters because executeBindings binds by index.
   */
  private final View[] entries = new View[5];

  protected SecureViewModel mViewModel;

  protected SecureFragment mPage;

  public FragmnetSecureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, five tagged entries at 1 to 5, and the ad view found by id at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmnetSecureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Example: i = 0 copies slot 1 and i = 4 copies slot 5, leaving slot 6 for adContainer.
    for (int i = 0; i < entries.length; i++) entries[i] = (View) bindings[i + 1];
    this.adContainer = (ATNativeAdView) bindings[6];
    setRootTag(root);
  }

  @NonNull
  public static FragmnetSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmnetSecureBinding>inflateInternal(inflater, R.layout.fragmnet_secure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public SecureViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable SecureViewModel viewModel) {
    // No rebind is requested, and executeBindings never reads the view model.
    this.mViewModel = viewModel;
  }

  public SecureFragment getPage() {
    return mPage;
  }

  public void setPage(@Nullable SecureFragment page) {
    this.mPage = page;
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
    if (40 == variableId) {
      setViewModel((SecureViewModel) variable);
    } else if (35 == variableId) {
      setPage((SecureFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    SecureFragment page = mPage;
    // Index to action: 0 incoming call, 1 outgoing call, 2 compass, 3 level, 4 light sensor; a
    // null page clears all five listeners.
    entries[0].setOnClickListener(page == null ? null : page::openSimulatedCallIncoming);
    entries[1].setOnClickListener(page == null ? null : page::openSimulatedCallOutgoing);
    entries[2].setOnClickListener(page == null ? null : page::openCompass);
    entries[3].setOnClickListener(page == null ? null : page::openLevel);
    entries[4].setOnClickListener(page == null ? null : page::openLightSensor);
  }
}
