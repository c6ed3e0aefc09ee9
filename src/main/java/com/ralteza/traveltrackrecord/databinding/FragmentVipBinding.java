/*
 * Abstract binding for fragment_vip that holds its views, including three included item_good
 * bindings, and two bindable variables: the fragment used as the click handler and the view model.
 * Subclasses implement both setters and the actual view updates. inflate sends the layout id
 * through the shared inflation path, so the returned object is the FragmentVipBindingImpl the app
 * mapper builds for this layout.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment;
import com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel;
import com.ralteza.traveltrackrecord.utils.LaneView;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIV;

  /**
   * goods0 to goods2 are child bindings of included layouts, so their views are reached through
   * them rather than through this class.
   */
  @NonNull
  public final ItemGoodBinding goods0;

  @NonNull
  public final ItemGoodBinding goods1;

  @NonNull
  public final ItemGoodBinding goods2;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LaneView laneView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final ConstraintLayout protocolCL;

  @NonNull
  public final HorizontalScrollView purchaseOptionHSL;

  @NonNull
  public final LinearLayout purchaseOptionLL;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView vipInfo22IV;

  /**
   * Typed as the fragment itself, so the fragment serves as the click target named by this
   * variable.
   */
  @Bindable
  protected VipFragment mOnClickListener;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The subclass passes views already resolved by mapBindings; _localFieldCount sets how many
   * observable slots the base reserves.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIV, ItemGoodBinding goods0, ItemGoodBinding goods1, ItemGoodBinding goods2,
      ImageView imageClose, LaneView laneView, TextView protocol, ConstraintLayout protocolCL,
      HorizontalScrollView purchaseOptionHSL, LinearLayout purchaseOptionLL, TextView reCheckVip,
      RelativeLayout topLayout, ImageView vipInfo22IV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIV = bgIV;
    this.goods0 = goods0;
    this.goods1 = goods1;
    this.goods2 = goods2;
    this.imageClose = imageClose;
    this.laneView = laneView;
    this.protocol = protocol;
    this.protocolCL = protocolCL;
    this.purchaseOptionHSL = purchaseOptionHSL;
    this.purchaseOptionLL = purchaseOptionLL;
    this.reCheckVip = reCheckVip;
    this.topLayout = topLayout;
    this.vipInfo22IV = vipInfo22IV;
  }

  public abstract void setOnClickListener(@Nullable VipFragment onClickListener);

  /**
   * Getters return whatever the last setter stored, and null before any call.
   */
  @Nullable
  public VipFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; the caller decides whether to attach the view
    // to root.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
