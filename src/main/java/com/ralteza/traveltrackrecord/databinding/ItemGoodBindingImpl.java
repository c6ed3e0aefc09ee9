/*
 * Drives one selectable product row in item_good. The wrap's select flag picks which check image
 * is visible and sets the text colors, and it is observed so that toggling it redraws the row. The
 * wrap's goodInfo supplies the name and two yen-prefixed prices. Setters and the observer set bits
 * in mDirtyFlags and request a rebind; executeBindings snapshots those bits and updates only the
 * view groups whose mask they hit. A click on the root reaches _internalCallbackOnClick, which
 * hands goodIndex to the view model's selectGood.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel;

import bindingadapter.BindingAdapters;

import viewadapter.ViewAdapters;

import clickcallback.ItemClickCallback;

public class ItemGoodBindingImpl extends ItemGoodBinding implements ItemClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // goodLL has no expression of its own but does have an id, so this entry places it in slot 9
    // of the array that mapBindings fills.
    sViewsWithIds.put(R.id.goodLL, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has ten slots: 0 to 8 hold views with expressions and 9 holds goodLL.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single ObservableBoolean watched through
    // updateRegistration slot 0. Slots 8, 9 and 5 are deletedTV, goodLL and pricePerDayTV.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    this.deletedTV.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.pricePerDayTV.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and lies in every mask executeBindings tests, so the next
        // pass updates every view.
        mDirtyFlags = 0x10L;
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
    // Ids 9, 10 and 40 match the ids each setter passes to notifyPropertyChanged. Unknown ids
    // return false.
    if (9 == variableId) {
      setGoodIndex((Integer) variable);
    }
    else if (10 == variableId) {
      setGoodInfoWrap((com.welsalia.common.data.bean.GoodInfoWrap) variable);
    }
    else if (40 == variableId) {
      setViewModel((VipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodIndex(@Nullable Integer GoodIndex) {
    this.mGoodIndex = GoodIndex;
    synchronized(this) {
      // goodIndex's bit 0x2 and viewModel's bit 0x8 appear in no mask in executeBindings. Both
      // values are read only when the row is clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setGoodInfoWrap(@Nullable com.welsalia.common.data.bean.GoodInfoWrap GoodInfoWrap) {
    this.mGoodInfoWrap = GoodInfoWrap;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable VipViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the select ObservableBoolean registered in executeBindings, and its
        // change notifications arrive here.
        return onChangeGoodInfoWrapSelect((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGoodInfoWrapSelect(androidx.databinding.ObservableBoolean GoodInfoWrapSelect, int fieldId) {
    // Only fieldId 0 sets the select bit 0x1; other ids are ignored. Returning true tells the base
    // class that the binding is now dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String colorSelect = null;
    boolean GoodInfoWrapSelect = false;
    java.lang.String yenAndPriceText = null;
    com.welsalia.common.data.bean.GoodInfoWrap goodInfoWrap = mGoodInfoWrap;
    androidx.databinding.ObservableBoolean goodInfoWrapSelect = null;
    java.lang.String yenoldPrice = null;
    java.lang.String yenAndPriceDouble = null;
    boolean goodInfoWrapSelect_Inverse = false;
    double priceDouble = 0.0;
    java.lang.String colorSelectHex = null;
    java.lang.Double priceDoubleJavaLangObjectNullGoodInfoWrap = null;
    java.lang.String goodInfoWrapGoodInfoName = null;
    com.welsalia.common.data.bean.GoodInfo goodInfoWrapGoodInfo = null;

    // 0x15 combines the select bit 0x1, the wrap bit 0x4 and full refresh 0x10. A new wrap or a
    // toggle of its select flag therefore recomputes the colors and image visibility.
    if ((dirtyFlags & 0x15L) != 0) {


        if (goodInfoWrap != null) {
          // read GoodInfoWrap.select
          goodInfoWrapSelect = goodInfoWrap.getSelect();
        }
        // Registers the current ObservableBoolean, or null when there is none. This moves the
        // watch to the new wrap's flag, so a previous wrap's flag stops redrawing this row.
        updateRegistration(0, goodInfoWrapSelect);


        if (goodInfoWrapSelect != null) {
          // read GoodInfoWrap.select.get()
          GoodInfoWrapSelect = goodInfoWrapSelect.get();
        }
        if((dirtyFlags & 0x15L) != 0) {
          if(GoodInfoWrapSelect) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
        }
            // colorSelect goes to the name and price texts, and colorSelectHex to deletedTV and
            // mboundView7. Each has one value for selected rows and another for unselected rows.
            if(GoodInfoWrapSelect) {
                colorSelect = "#571906";
            } else {
                colorSelect = "#90000000";
            }
        // read !GoodInfoWrap.select
        goodInfoWrapSelect_Inverse = !GoodInfoWrapSelect;
            if(GoodInfoWrapSelect) {
                colorSelectHex = "#5C571906";
            } else {
                colorSelectHex = "#5C383635";
            }
    }
    // 0x14 is the wrap bit plus full refresh. A select toggle alone (0x1) leaves the texts
    // untouched.
    if ((dirtyFlags & 0x14L) != 0) {



        if (goodInfoWrap != null) {
          // read GoodInfoWrap.goodInfo
          goodInfoWrapGoodInfo = goodInfoWrap.getGoodInfo();
        }


        // With no goodInfo, priceDouble stays 0.0 and the original price stays null, so the texts
        // become ￥0.0 and ￥null.
        if (goodInfoWrapGoodInfo != null) {
          // read GoodInfoWrap.goodInfo.name
          goodInfoWrapGoodInfoName = goodInfoWrapGoodInfo.getName();
          // read GoodInfoWrap.goodInfo.realPrice
          priceDouble = goodInfoWrapGoodInfo.getRealPrice();
          // read GoodInfoWrap.goodInfo.originalPrice
          priceDoubleJavaLangObjectNullGoodInfoWrap = goodInfoWrapGoodInfo.getOriginalPrice();
        }


        // read ￥ + realPrice
        yenAndPriceDouble = "￥" + priceDouble;
        // read ￥ + originalPrice
        yenoldPrice = ("￥") + (priceDoubleJavaLangObjectNullGoodInfoWrap);


        // read "" + yenAndPriceDouble
        yenAndPriceText = "" + (yenAndPriceDouble);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      BindingAdapters.setTextColorHex(this.deletedTV, colorSelectHex);
      BindingAdapters.bindVisibility(this.mboundView1, GoodInfoWrapSelect, null, null, null);
      BindingAdapters.bindVisibility(this.mboundView2, goodInfoWrapSelect_Inverse, null, null, null);
      BindingAdapters.setTextColorHex(this.mboundView3, colorSelect);
      BindingAdapters.setTextColorHex(this.mboundView4, colorSelect);
      BindingAdapters.setTextColorHex(this.mboundView6, colorSelect);
      BindingAdapters.setTextColorHex(this.mboundView7, colorSelectHex);
      BindingAdapters.setTextColorHex(this.pricePerDayTV, colorSelect);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Strike-through and the click listener depend on no variable, so they are set only on a
      // full refresh.
      BindingAdapters.setPaintFlags(this.deletedTV, android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
      ViewAdapters.setClickListener(this.mboundView0, mCallback1, null);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deletedTV, yenoldPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodInfoWrapGoodInfoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, yenAndPriceText);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // goodIndex
    java.lang.Integer goodIndex = mGoodIndex;
    // viewModel
    VipViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The fields were copied to locals so a setter on another thread cannot change them between
    // this check and the call. With no view model the click is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // goodIndex is null if it was never set, and it is passed through unchanged.
      viewModel.selectGood(goodIndex);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goodInfoWrap.select
      flag 1 (0x2L): goodIndex
      flag 2 (0x4L): goodInfoWrap
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flags 5-8 (0x20L-0x100L): goodInfoWrap.select branches
    flag mapping end*/
}
