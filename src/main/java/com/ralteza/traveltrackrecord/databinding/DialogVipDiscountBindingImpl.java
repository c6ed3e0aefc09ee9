/*
 * Implements the VIP discount dialog binding. It maps the inflated views into slots, records each
 * changed bindable value as a bit in mDirtyFlags, and on executeBindings pushes only the changed
 * values into the views. Each setter stores its value, sets its bit, notifies property observers
 * and requests a rebind. The countdown LiveData is also registered as local field 0, so its
 * updates arrive through onFieldChange and set the same bit. executeBindings reads and clears the
 * flags under the lock, then installs click listeners on four views and passes the countdown value
 * to three VipViewModel formatters.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;

public class DialogVipDiscountBindingImpl extends DialogVipDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout uses no include tags, so no nested bindings are created.
        sIncludes = null;
        // Views that have an id and are referenced by field go to indices 8 to 16 of the bindings
        // array; the lower indices belong to the layout's other tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountPrice, 8);
        sViewsWithIds.put(R.id.discountedPrice, 9);
        sViewsWithIds.put(R.id.originPrice, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.iv_ali, 12);
        sViewsWithIds.put(R.id.discountTipTV1, 13);
        sViewsWithIds.put(R.id.discountTipTV3, 14);
        sViewsWithIds.put(R.id.discountTipTV5, 15);
        sViewsWithIds.put(R.id.discountTipTV7, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView1, mboundView2 and mboundView7 receive the onClickWechat, onClickAli and
     * onClickClose listeners respectively.
     */
    @NonNull
    private final android.view.View mboundView7;

    public DialogVipDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the layout into an array of 17 views, one per index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogVipDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the countdown LiveData. The index order must
        // match the superclass parameter order; for example, bindings[13] becomes discountTipTV1
        // and bindings[6] becomes nextBtn.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The layout's binding tags are cleared on each view once it is mapped.
        this.discountTipTV2.setTag(null);
        this.discountTipTV4.setTag(null);
        this.discountTipTV6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.nextBtn.setTag(null);
        // Stores this binding on the root so that a later bind or DataBindingUtil.getBinding on
        // that view finds it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask that executeBindings checks, so setting it alone
                // refreshes every view on the next pass.
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches on the numeric variable id; each matching setter passes the same id to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickAli((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) variable);
        }
        else if (34 == variableId) {
            setOnClickWechat((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setOnClickPay((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setViewModel((com.welsalia.common.data.bean.GoodInfo) variable);
        }
        else if (26 == variableId) {
            setOnClickClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickAli(@Nullable android.view.View.OnClickListener OnClickAli) {
        this.mOnClickAli = OnClickAli;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown) {
        // Moves the lifecycle observer from any previous LiveData to this one, or to none when it
        // is null, before storing it. Only the current countdown then triggers rebinds.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Long>) CountDown);
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfo ViewModel) {
        // Only stores the value, for getViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOnClickWechat(@Nullable android.view.View.OnClickListener OnClickWechat) {
        this.mOnClickWechat = OnClickWechat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnClickPay(@Nullable android.view.View.OnClickListener OnClickPay) {
        this.mOnClickPay = OnClickPay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        synchronized(this) {
            // Bit 0x20 selects the mboundView7 listener update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the countdown LiveData, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDown(androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true lets the base class
        // schedule a rebind that refreshes the three tip views.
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
        // The flags are snapshotted and cleared under the lock, so bits that setters raise during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickAli = mOnClickAli;
        long countDownJavaLangLongGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Long> countDown = mCountDown;
        android.view.View.OnClickListener onClickWechat = mOnClickWechat;
        android.view.View.OnClickListener onClickPay = mOnClickPay;
        android.view.View.OnClickListener onClickClose = mOnClickClose;
        // Each mask pairs one value's own bit with 0x40, so a full invalidate refreshes
        // everything. For example, after only setOnClickAli the flags are 0x2 and only this block
        // runs.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView2.setOnClickListener(onClickAli);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null LiveData or a null value into 0, so the formatters always get
            // a number. For example, if countDown was never set, hour, minute and second are all
            // formatted from 0.
            countDownJavaLangLongGetValue = androidx.databinding.ViewDataBinding.safeUnbox(countDown != null ? countDown.getValue() : null);
            // The same raw long goes to three static formatters, which write into discountTipTV2,
            // discountTipTV4 and discountTipTV6.
            com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel.formatHour(this.discountTipTV2, countDownJavaLangLongGetValue);
            com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel.formatMinute(this.discountTipTV4, countDownJavaLangLongGetValue);
            com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel.formatSecond(this.discountTipTV6, countDownJavaLangLongGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView1.setOnClickListener(onClickWechat);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView7.setOnClickListener(onClickClose);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.nextBtn.setOnClickListener(onClickPay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
