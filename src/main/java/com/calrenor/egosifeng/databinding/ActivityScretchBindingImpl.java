/*
 * Builds the activity_scretch binding. mapBindings fills a 15-slot array from the inflated tree,
 * and the private constructor casts slots 1 to 14 into the superclass fields while keeping the
 * root RelativeLayout from slot 0. Construction ends by setting a one-bit dirty flag that
 * executeBindings clears.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenor.egosifeng.R;

/**
 * Concrete binding for activity_scretch. It declares no variables or expressions, so a binding pass
 * only clears the dirty flag.
 */
public class ActivityScretchBindingImpl extends ActivityScretchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // IDs take slots 1 to 14 in the order listed, leaving slot 0 to the root; R.id.scretchcard
        // gets slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCoins, 1);
        sViewsWithIds.put(R.id.tvRs, 2);
        sViewsWithIds.put(R.id.scretchcard, 3);
        sViewsWithIds.put(R.id.imgback, 4);
        sViewsWithIds.put(R.id.tvNumber, 5);
        sViewsWithIds.put(R.id.lytOwnAds, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
        sViewsWithIds.put(R.id.btnVolume, 10);
        sViewsWithIds.put(R.id.imgOwnAd, 11);
        sViewsWithIds.put(R.id.lytOwnInter, 12);
        sViewsWithIds.put(R.id.imgOwnInter, 13);
        sViewsWithIds.put(R.id.imgCloseInter, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScretchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is fourteen mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityScretchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slot 9 (btnClose) is first and slot 7
        // (videoView) last. Slot 3 is cast to ScratchCardLayout and throws ClassCastException if
        // the layout holds another type there.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[12]
                , (dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout) bindings[3]
                , (com.hanks.htextview.scale.ScaleTextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.hanks.htextview.scale.ScaleTextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.VideoView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with bit 0 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports true for any id and keeps nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observable change ever reaches this.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
