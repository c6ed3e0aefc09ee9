/*
 * Concrete binding for dialog_reward that attaches three click listeners to views. Each listener
 * setter stores its listener, sets its own dirty bit, notifies property observers and requests a
 * rebind. executeBindings later copies the pending bits, clears them, and calls setOnClickListener
 * only on views whose own bit, or the invalidate-all bit 0x10, is set. Views without ids occupy
 * mapBindings slots 1 to 3 and the id-mapped views slots 4 and 5, with slot 0 as the root. The
 * dirty field is shared between setters and the binding pass, and after construction it is read
 * and written only under the object lock.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;

@SuppressWarnings("unchecked")
public class DialogRewardBindingImpl extends DialogRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only contentCL and tip are mapped by id. rewardBtn, goVipBtn and the image that gets the
        // close listener sit in slots 1 to 3 and have no entry here.
        sViewsWithIds.put(R.id.contentCL, 4);
        sViewsWithIds.put(R.id.tip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, three views at 1 to 3 and the two id views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Lookup tags on the views that receive listeners are cleared after mapBindings has used
        // them. setRootTag then records this binding on root.
        this.goVipBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rewardBtn.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first executeBindings applies all three listeners, including ones that
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks in executeBindings, so it forces every listener
                // to be applied again.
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

    // variable ids: 22 onClickAd, 33 onClickVip, 26 onClickClose, 15 isEdit
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setOnClickAd((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setOnClickVip((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setOnClickClose((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        // Stores the value that getIsEdit returns; no view in executeBindings takes it.
        this.mIsEdit = IsEdit;
    }
    @Override
    public void setOnClickAd(@Nullable android.view.View.OnClickListener OnClickAd) {
        this.mOnClickAd = OnClickAd;
        synchronized(this) {
            // Bit 0x1 selects rewardBtn in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for id 22, then schedules executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        synchronized(this) {
            // Bit 0x4 selects the image in slot 3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnClickVip(@Nullable android.view.View.OnClickListener OnClickVip) {
        this.mOnClickVip = OnClickVip;
        synchronized(this) {
            // Bit 0x2 selects goVipBtn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs while the views are
            // updated then sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are read after the lock is released. A value set in between is applied
        // now, and again on the rebind its setter requested.
        android.view.View.OnClickListener onClickAd = mOnClickAd;
        android.view.View.OnClickListener onClickVip = mOnClickVip;
        android.view.View.OnClickListener onClickClose = mOnClickClose;
            // Example: after setOnClickVip alone the copy is 0x2. Both 0x2 & 0x11 and 0x2 & 0x14
            // are zero, so only goVipBtn is updated. 0x10 from invalidateAll matches all three
            // masks.
            if ((dirtyFlags & 0x11L) != 0) {
                this.rewardBtn.setOnClickListener(onClickAd);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                this.goVipBtn.setOnClickListener(onClickVip);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView3.setOnClickListener(onClickClose);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
