/*
 * Turns an inflated activity_video_zone tree into the seven typed fields of its parent.
 * mapBindings gathers the RelativeLayout root and the id-tagged views into an eight-slot array,
 * and the private constructor casts each slot before passing it up. The constructor then tags the
 * root and invalidates, leaving a pass pending that executeBindings clears under the instance
 * lock.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenor.egosifeng.R;

/**
 * Concrete binding for activity_video_zone. It declares no variables or expressions, so a binding
 * pass only clears the dirty flag.
 */
public class ActivityVideoZoneBindingImpl extends ActivityVideoZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven ids take slots 1 to 7 and the root takes slot 0, which gives the 8 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.tvCoins, 1);
        sViewsWithIds.put(R.id.tvRs, 2);
        sViewsWithIds.put(R.id.btnWatch, 3);
        sViewsWithIds.put(R.id.lytOwnAds, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityVideoZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent parameters: btnClose from bindings[7],
        // btnWatch [3], lytOwnAds [4], tvCoins [1], tvRs [2], tvTime [6] and videoView [5].
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.Button) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.hanks.htextview.scale.ScaleTextView) bindings[1]
                , (com.hanks.htextview.scale.ScaleTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.VideoView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling happens outside the
        // locked section.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
