/*
 * Concrete binding for dialog_layout that looks up its views once and has no values to push into
 * them. sViewsWithIds gives each view id a slot in the array that mapBindings fills while walking
 * the tree. The private constructor passes those slots to the superclass in field order. Unlike
 * the other dialog bindings here, slot 0 is the RelativeLayout itself, so rlBg is also the root
 * view. The dirty flag is set to 0x1 on invalidation and cleared by executeBindings, with nothing
 * else in between.
 */
package com.ralteza.traveltrackrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralteza.traveltrackrecord.R;

@SuppressWarnings("unchecked")
public class DialogLayoutBindingImpl extends DialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 must line up with the casts in the private constructor; slot 0 stays
        // reserved for the root.
        sViewsWithIds.put(R.id.dialog_image, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.dialog_text, 3);
        sViewsWithIds.put(R.id.dialog_btn_layout, 4);
        sViewsWithIds.put(R.id.dialog_out, 5);
        sViewsWithIds.put(R.id.dialog_submit, 6);
        sViewsWithIds.put(R.id.dialog_btn_submit, 7);
        sViewsWithIds.put(R.id.dialog_bottom_title, 8);
    }

    public DialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 0 for the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rlBg is the root, so this clears the root's lookup tag before setRootTag stores the
        // binding on that same view.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Leaves the flag non-zero, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Accepts every id and keeps no value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view reads any value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
