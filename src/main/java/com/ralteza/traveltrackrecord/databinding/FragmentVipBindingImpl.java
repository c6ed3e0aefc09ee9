/*
 * Binds the VIP purchase screen. Three included item_good bindings show up to three entries from
 * the view model's goods LiveData, two option rows show which pay channel is selected, and the
 * close and pay views forward clicks to the fragment. Setters and LiveData change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates just the views whose inputs changed. Taps on the two option rows come back through
 * _internalCallbackOnClick and call selectPayChannel on the view model, and the three included
 * bindings are invalidated, given the lifecycle owner and executed along with this one.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;
import com.ralteza.traveltrackrecord.R;
import com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment;
import com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel;

import adapter.TextBindingAdapter;

import callback.OnClickCallback;

import java.util.List;

import listener.ClickBindingAdapter;

/**
 * Implements OnClickCallback.Listener so that the two OnClickCallback instances created in the
 * constructor report taps by numeric id to _internalCallbackOnClick.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements OnClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 21 is the total number of view slots in the bindings array. Slot 2, the purchase option
        // container, holds three item_good layouts whose bindings land in slots 10, 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[]{"item_good", "item_good", "item_good"},
                new int[]{10, 11, 12},
                new int[]{R.layout.item_good, R.layout.item_good, R.layout.item_good});
        // Views found only by id are placed at slots 13 to 20, which the private constructor casts
        // into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIV, 13);
        sViewsWithIds.put(R.id.top_layout, 14);
        sViewsWithIds.put(R.id.vipInfo22IV, 15);
        sViewsWithIds.put(R.id.purchaseOptionHSL, 16);
        sViewsWithIds.put(R.id.laneView, 17);
        sViewsWithIds.put(R.id.reCheckVip, 18);
        sViewsWithIds.put(R.id.protocolCL, 19);
        sViewsWithIds.put(R.id.protocol, 20);
    }

    /**
     * Cached listener wrappers, created the first time executeBindings needs them and then reused
     * by calling setValue whenever the fragment changes.
     */
    private BackClickListener mOnClickListenerOnClickBackAndroidViewViewOnClickListener;
    private PayClickListener mOnClickListenerOnClickPayAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 goods1, 0x2 goods list LiveData, 0x4 goods0, 0x8 pay channel LiveData, 0x10
     * goods2, 0x20 click listener fragment, 0x40 view model, 0x80 full rebind. The initial -1 is
     * replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click callback with id 1, attached to mboundView3; _internalCallbackOnClick maps it to
     * WEPAY.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click callback with id 2, attached to mboundView6 and mapped to ALIPAY.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings walks the root once and fills a 21-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 5 is the count of observed local fields, matching cases 0 to 4 in onFieldChange.
        // Each slot is cast to the type its superclass field expects, so the indices here and in
        // the static tables must agree with the layout.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[13]
                , (com.ralteza.traveltrackrecord.databinding.ItemGoodBinding) bindings[10]
                , (com.ralteza.traveltrackrecord.databinding.ItemGoodBinding) bindings[11]
                , (com.ralteza.traveltrackrecord.databinding.ItemGoodBinding) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (com.ralteza.traveltrackrecord.utils.LaneView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.HorizontalScrollView) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[15]
        );
        // Registers the three included bindings as children of this one, so their pending work is
        // tracked together with this binding's.
        setContainedBinding(this.goods0);
        setContainedBinding(this.goods1);
        setContainedBinding(this.goods2);
        // Clears the tags that mapBindings used to locate each bound view.
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.purchaseOptionLL.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Callbacks are built after every view is assigned; the ids 1 and 2 are the sourceId
        // values switched on in _internalCallbackOnClick.
        this.mCallback2 = new OnClickCallback(this, 1);
        this.mCallback3 = new OnClickCallback(this, 2);
        // Forces the first executeBindings to apply every expression, including the one-time index
        // and option-row click setup gated by bit 0x80.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of ORing, because every mask tested in executeBindings
     * includes 0x80. The children are invalidated before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        goods0.invalidateAll();
        goods1.invalidateAll();
        goods2.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three included bindings still has unapplied changes; the
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goods0.hasPendingBindings()) {
            return true;
        }
        if (goods1.hasPendingBindings()) {
            return true;
        }
        if (goods2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 31 sets the fragment that receives back and pay
     * clicks, and 40 sets the view model. Any other id returns false so the caller knows it was
     * not consumed, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setOnClickListener((com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment) variable);
        } else if (40 == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x20 so executeBindings rewires the close and pay listeners,
     * and schedules a rebind. Passing null leaves both views with null listeners after the next
     * pass.
     */
    @Override
    public void setOnClickListener(@Nullable com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Bit 0x40 sits inside every view-model mask (0xc0, 0xc2, 0xc8), so the next pass re-reads
     * both LiveData fields, re-registers them and hands the model to the three item bindings.
     */
    @Override
    public void setViewModel(@Nullable VipViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Forwarded to the included bindings so LiveData observed inside each item follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.goods0.setLifecycleOwner(lifecycleOwner);
        this.goods1.setLifecycleOwner(lifecycleOwner);
        this.goods2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. Local ids 1 and 3 are the LiveData registered in
     * executeBindings, and 0, 2 and 4 are the included bindings. Returning true means a dirty bit
     * was set and a rebind should follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoods1((com.ralteza.traveltrackrecord.databinding.ItemGoodBinding) object, fieldId);
            case 1:
                return onChangeViewModelOGoodInfoList((androidx.lifecycle.MutableLiveData<java.util.List<com.welsalia.common.data.bean.GoodInfoWrap>>) object, fieldId);
            case 2:
                return onChangeGoods0((com.ralteza.traveltrackrecord.databinding.ItemGoodBinding) object, fieldId);
            case 3:
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 4:
                return onChangeGoods2((com.ralteza.traveltrackrecord.databinding.ItemGoodBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole object, marks goods1 (0x1). No branch in
     * executeBindings tests 0x1, so the child is handled by the executeBindingsOn calls at the
     * end.
     */
    private boolean onChangeGoods1(com.ralteza.traveltrackrecord.databinding.ItemGoodBinding Goods1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-value change sets 0x2, which falls under the 0xc2 mask and so refreshes all three
     * item entries.
     */
    private boolean onChangeViewModelOGoodInfoList(androidx.lifecycle.MutableLiveData<java.util.List<com.welsalia.common.data.bean.GoodInfoWrap>> ViewModelOGoodInfoList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks goods0 (0x4) on a whole-object change, handled like goods1.
     */
    private boolean onChangeGoods0(com.ralteza.traveltrackrecord.databinding.ItemGoodBinding Goods0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls under 0xc8, so a new pay channel value restyles both option rows.
     */
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks goods2 (0x10) on a whole-object change, handled like goods1.
     */
    private boolean onChangeGoods2(com.ralteza.traveltrackrecord.databinding.ItemGoodBinding Goods2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works with one fragment and one
        // view model.
        VipFragment onClickListener = mOnClickListener;
        VipViewModel viewModel = mViewModel;
        BackClickListener onClickListenerOnClickBackAndroidViewViewOnClickListener = null;
        PayClickListener onClickListenerOnClickPayAndroidViewViewOnClickListener = null;

        // 0xa0 means a full rebind or a new fragment. With a fragment, each wrapper is created
        // once and repointed; without one, the locals stay null and the close and pay views lose
        // their listeners below.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (onClickListener != null) {
                onClickListenerOnClickPayAndroidViewViewOnClickListener = ((mOnClickListenerOnClickPayAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickPayAndroidViewViewOnClickListener = new PayClickListener()) : mOnClickListenerOnClickPayAndroidViewViewOnClickListener).setValue(onClickListener);
                onClickListenerOnClickBackAndroidViewViewOnClickListener = ((mOnClickListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickBackAndroidViewViewOnClickListener = new BackClickListener()) : mOnClickListenerOnClickBackAndroidViewViewOnClickListener).setValue(onClickListener);
            }
        }

        // Bits from 0x100 upward never reach mDirtyFlags. They are set only on this local copy to
        // record which branch a condition took, and later blocks test them.
        List<GoodInfoWrap> viewModelOGoodInfoList1 = null;
        boolean hasGoodInfoList = false;
        Drawable mboundView3Background = null;
        int mboundView4TextColor = 0;
        Drawable mboundView5Drawable = null;
        Drawable mboundView6Background = null;
        String mboundView7ColorHex = null;
        int mboundView7TextColor = 0;
        Drawable mboundView8Drawable = null;

        // 0xca covers a full rebind, the view model, the goods list and the pay channel. The inner
        // checks split that into list work (0xc2) and channel work (0xc8).
        if ((dirtyFlags & 0xcaL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<List<GoodInfoWrap>> viewModelOGoodInfoList = null;
                if (viewModel != null) {
                    viewModelOGoodInfoList = viewModel.getGoods();
                }
                // Registering under local id 1 makes a later change to this LiveData call
                // onChangeViewModelOGoodInfoList; it replaces whatever was registered under that
                // id.
                updateLiveDataRegistration(1, viewModelOGoodInfoList);
                if (viewModelOGoodInfoList != null) {
                    viewModelOGoodInfoList1 = viewModelOGoodInfoList.getValue();
                }
                // A missing view model or a null list value makes this false, and every item entry
                // is then cleared to null.
                hasGoodInfoList = viewModelOGoodInfoList1 != null;
                // 0x200, 0x80000 and 0x8000000 mark that the list exists; they gate the size
                // checks for items 2, 0 and 1.
                if (hasGoodInfoList) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<PayChannel> viewModelOPayChannel = null;
                if (viewModel != null) {
                    viewModelOPayChannel = viewModel.getPayChannel();
                }
                // Registered under local id 3, matching case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelOPayChannel);
                PayChannel viewModelOPayChannel1 = null;
                if (viewModelOPayChannel != null) {
                    viewModelOPayChannel1 = viewModelOPayChannel.getValue();
                }
                // Compared by identity with the enum constants. A null channel makes both false,
                // so both rows show the unselected style.
                boolean aIPAY = viewModelOPayChannel1 == PayChannel.ALIPAY;
                boolean wEPAY = viewModelOPayChannel1 == PayChannel.WEPAY;
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (aIPAY) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (wEPAY) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Alipay option (mboundView6..8)
                final Context context6 = mboundView6.getContext();
                // Each row follows one pattern: when selected it gets the filled rounded
                // background, the select icon and white text, and otherwise the hollow background,
                // the unselect icon and black text. The ALIPAY row (views 6 to 8) and the WEPAY
                // row (views 3 to 5) are decided separately, and because the channel holds one
                // value at most one row is selected.
                if (aIPAY) {
                    mboundView6Background = AppCompatResources.getDrawable(context6, R.drawable.shape_round_8dp_5178fe_3ab5fc);
                } else {
                    mboundView6Background = AppCompatResources.getDrawable(context6, R.drawable.shape_round_hollow_8dp_3a3a3a);
                }
                final Context context8 = mboundView8.getContext();
                if (aIPAY) {
                    mboundView8Drawable = AppCompatResources.getDrawable(context8, R.drawable.vip_ic_select);
                } else {
                    mboundView8Drawable = AppCompatResources.getDrawable(context8, R.drawable.vip_ic_unselect);
                }
                // A fixed hex string goes to TextBindingAdapter whatever the channel; the resource
                // color chosen below is set after that call.
                mboundView7ColorHex = "#06B4FD";
                if (aIPAY) {
                    mboundView7TextColor = ViewDataBinding.getColorFromResource(mboundView7, R.color.white);
                } else {
                    mboundView7TextColor = ViewDataBinding.getColorFromResource(mboundView7, R.color.black);
                }
                // WeChat Pay option (mboundView3..5)
                if (wEPAY) {
                    mboundView4TextColor = ViewDataBinding.getColorFromResource(mboundView4, R.color.white);
                    mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.vip_ic_select);
                    mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_round_8dp_5178fe_3ab5fc);
                } else {
                    mboundView4TextColor = ViewDataBinding.getColorFromResource(mboundView4, R.color.black);
                    mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.vip_ic_unselect);
                    mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_round_hollow_8dp_3a3a3a);
                }
            }
        }

        boolean hasGoodInfo0 = false;
        boolean hasGoodInfo1 = false;
        boolean hasGoodInfo2 = false;
        // Runs only when the list was non-null. Each item needs its marker bit and a size past its
        // index. For example, a list of two gives size 2, so items 0 and 1 are true and item 2 is
        // false.
        if ((dirtyFlags & 0x8080200L) != 0) {
            int goodInfoListSize = 0;
            if (viewModelOGoodInfoList1 != null) {
                goodInfoListSize = viewModelOGoodInfoList1.size();
            }
            hasGoodInfo1 = (dirtyFlags & 0x8000000L) != 0 && goodInfoListSize > 1;
            hasGoodInfo0 = (dirtyFlags & 0x80000L) != 0 && goodInfoListSize > 0;
            hasGoodInfo2 = (dirtyFlags & 0x200L) != 0 && goodInfoListSize > 2;
        }
        // After a list or model change, each item's result becomes a present or absent bit.
        // Without such a change, all three stay false and no entry is fetched.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (!hasGoodInfoList) {
                hasGoodInfo2 = false;
                hasGoodInfo0 = false;
                hasGoodInfo1 = false;
            }
            if (hasGoodInfo2) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            if (hasGoodInfo0) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
            if (hasGoodInfo1) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        } else {
            hasGoodInfo2 = false;
            hasGoodInfo0 = false;
            hasGoodInfo1 = false;
        }

        GoodInfoWrap viewModelOGoodInfoListGoodInfo0 = null;
        // get is reached only when the present bit was set, which required size greater than the
        // index. In the two-item example get(2) is skipped and goods2 receives null, so a short
        // list never throws here.
        if ((dirtyFlags & 0x200000000L) != 0 && viewModelOGoodInfoList1 != null) {
            viewModelOGoodInfoListGoodInfo0 = viewModelOGoodInfoList1.get(0);
        }
        GoodInfoWrap viewModelOGoodInfoListGoodInfo2 = null;
        if ((dirtyFlags & 0x200000L) != 0 && viewModelOGoodInfoList1 != null) {
            viewModelOGoodInfoListGoodInfo2 = viewModelOGoodInfoList1.get(2);
        }
        GoodInfoWrap viewModelOGoodInfoListGoodInfo1 = null;
        if ((dirtyFlags & 0x2000000L) != 0 && viewModelOGoodInfoList1 != null) {
            viewModelOGoodInfoListGoodInfo1 = viewModelOGoodInfoList1.get(1);
        }
        // Absent items are forced to null so each item binding clears what it showed before
        // instead of keeping an old entry.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (!hasGoodInfo2) {
                viewModelOGoodInfoListGoodInfo2 = null;
            }
            if (!hasGoodInfo1) {
                viewModelOGoodInfoListGoodInfo1 = null;
            }
            if (!hasGoodInfo0) {
                viewModelOGoodInfoListGoodInfo0 = null;
            }
        } else {
            viewModelOGoodInfoListGoodInfo2 = null;
            viewModelOGoodInfoListGoodInfo1 = null;
            viewModelOGoodInfoListGoodInfo0 = null;
        }

        // Runs on a full rebind only. It sets the fixed positions 0, 1 and 2 for the item bindings
        // and attaches the option-row callbacks, neither of which changes afterward.
        if ((dirtyFlags & 0x80L) != 0) {
            this.goods0.setGoodIndex(0);
            this.goods1.setGoodIndex(1);
            this.goods2.setGoodIndex(2);
            ClickBindingAdapter.setOnClick(this.mboundView3, mCallback2, null);
            ClickBindingAdapter.setOnClick(this.mboundView6, mCallback3, null);
        }
        // Pushed only after a list or model change, including null for missing items.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.goods0.setGoodInfoWrap(viewModelOGoodInfoListGoodInfo0);
            this.goods1.setGoodInfoWrap(viewModelOGoodInfoListGoodInfo1);
            this.goods2.setGoodInfoWrap(viewModelOGoodInfoListGoodInfo2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All three items share this screen's view model.
            this.goods0.setViewModel(viewModel);
            this.goods1.setViewModel(viewModel);
            this.goods2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // These can be null listeners when no fragment is bound.
            ClickBindingAdapter.setOnClick(this.imageClose, onClickListenerOnClickBackAndroidViewViewOnClickListener, null);
            ClickBindingAdapter.setOnClick(this.mboundView9, onClickListenerOnClickPayAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both rows are updated in one pass so the selection moves between them together.
            // Because setTextColor on mboundView7 runs after the hex adapter, its resource color
            // is what remains if both set the text color.
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            TextBindingAdapter.setTextColorHex(this.mboundView7, mboundView7ColorHex);
            this.mboundView7.setTextColor(mboundView7TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
        }
        // Runs the children's pending bindings after their variables were set above, so each item
        // renders with this pass's values. This happens on every pass, including one triggered
        // only by a child.
        executeBindingsOn(goods0);
        executeBindingsOn(goods1);
        executeBindingsOn(goods2);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                AhzyVipViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(PayChannel.ALIPAY);
                }
                break;
            }
            case 1: {
                AhzyVipViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(PayChannel.WEPAY);
                }
                break;
            }
            default: {
            }
        }
    }

    /**
     * Forwards a click on the close view to the fragment's onBackClick. setValue returns null for
     * a null fragment, so the caller installs no listener in that case.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        public com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment value;

        public BackClickListener setValue(com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }

    /**
     * Forwards a click on the pay view to the fragment's onPayClick, with the same null-returning
     * setValue rule as BackClickListener.
     */
    public static class PayClickListener implements android.view.View.OnClickListener {
        public com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment value;

        public PayClickListener setValue(com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayClick(arg0);
        }
    }
}
