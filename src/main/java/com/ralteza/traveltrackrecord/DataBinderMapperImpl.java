/*
 * Maps a layout resource id to the binding class that wraps a view inflated from that layout. The
 * data binding runtime calls getDataBinder after inflating, and the checks run top to bottom, so
 * the first matching layout id decides the class. Some entries build an Impl subclass of an
 * abstract binding, while others build a concrete binding directly.
 */
package com.ralteza.traveltrackrecord;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralteza.traveltrackrecord.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_addperson) return new ActivityAddpersonBindingImpl(component, view);
    if (layoutId == R.layout.activity_apply) return new ActivityApplyBindingImpl(component, view);
    if (layoutId == R.layout.addperson_item) return new AddpersonItemBinding(component, view);
    if (layoutId == R.layout.apply_item) return new ApplyItemBinding(component, view);
    if (layoutId == R.layout.dialog_edite_layout) return new DialogEditeLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_layout) return new DialogLayoutBindingImpl(component, view);
    if (layoutId == R.layout.dialog_reward) return new DialogRewardBindingImpl(component, view);
    if (layoutId == R.layout.dialog_vip_discount) return new DialogVipDiscountBindingImpl(component, view);
    if (layoutId == R.layout.diloag_auto_start) return new DiloagAutoStartBindingImpl(component, view);
    if (layoutId == R.layout.fragment_guide) return new FragmentGuideBindingImpl(component, view);
    if (layoutId == R.layout.fragment_mine) return new FragmentMineBinding(component, view);
    if (layoutId == R.layout.fragment_vip) return new FragmentVipBindingImpl(component, view);
    if (layoutId == R.layout.fragmnet_secure) return new FragmnetSecureBinding(component, view);
    if (layoutId == R.layout.fragmnet_simulated) return new FragmnetSimulatedBinding(component, view);
    if (layoutId == R.layout.home_list_item) return new HomeListItemBindingImpl(component, view);
    if (layoutId == R.layout.item_good) return new ItemGoodBindingImpl(component, view);
    if (layoutId == R.layout.location_item_add) return new LocationItemAddBindingImpl(component, view);
    if (layoutId == R.layout.mine_list_item) return new MineListItemBinding(component, view);
    if (layoutId == R.layout.toolbar_layout) return new ToolbarLayoutBinding(component, view);
    // An unlisted layout id yields null rather than an exception.
    return null;
  }
}
