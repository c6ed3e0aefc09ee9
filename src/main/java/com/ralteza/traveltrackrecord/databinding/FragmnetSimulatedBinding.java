/*
 * Binding for fragmnet_simulated that shows a call-state text chosen by the view model and sends
 * hang-up clicks to the page. Both setters invalidate the binding, so each change reruns
 * executeBindings. There are no observable registrations, so view model changes appear only after
 * a setter or invalidateAll runs again.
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

import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.secure.SimulatedCallFragment;
import com.ralteza.traveltrackrecord.moudel.secure.SimulatedViewModel;

public class FragmnetSimulatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView callState;

  @NonNull
  public final View hangUp;

  protected SimulatedViewModel mViewModel;

  protected SimulatedCallFragment mPage;

  public FragmnetSimulatedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the tagged state text at 1 and the hang-up view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmnetSimulatedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.callState = (TextView) bindings[1];
    this.hangUp = (View) bindings[2];
    setRootTag(root);
  }

  @NonNull
  public static FragmnetSimulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmnetSimulatedBinding>inflateInternal(inflater, R.layout.fragmnet_simulated, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public SimulatedViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable SimulatedViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  public SimulatedCallFragment getPage() {
    return mPage;
  }

  public void setPage(@Nullable SimulatedCallFragment page) {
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
      setViewModel((SimulatedViewModel) variable);
    } else if (35 == variableId) {
      setPage((SimulatedCallFragment) variable);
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
    SimulatedViewModel viewModel = mViewModel;
    // Boolean.TRUE.equals also copes with a null result, so a null or false value, or a missing
    // view model, shows the calling text, and only TRUE shows the incoming text.
    callState.setText(viewModel != null && Boolean.TRUE.equals(viewModel.isShow()) ? "来电" : "正在呼叫...");
    SimulatedCallFragment page = mPage;
    // The lambda captures the page read above, so a page set later takes effect only on the next
    // bind.
    hangUp.setOnClickListener(page == null ? null : v -> page.finishPage());
  }
}
