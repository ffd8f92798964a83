/*
 * Concrete binding for the activity_bubble layout, whose root is a RelativeLayout. The static
 * table maps each view id to a slot in the array that mapBindings fills. The private constructor
 * casts those slots into the typed fields of the parent class. The layout binds no variables and
 * observes no fields, so invalidateAll, executeBindings and the dirty flag do nothing beyond
 * marking and clearing a pending rebind.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenor.egosifeng.R;

public class ActivityBubbleBindingImpl extends ActivityBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the bindings array: slot 0 is the root and 1 to 16 are the listed
        // views, 17 slots in all, matching the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lytscore, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvRs, 4);
        sViewsWithIds.put(R.id.rvBubble, 5);
        sViewsWithIds.put(R.id.lytOwnAds, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
        sViewsWithIds.put(R.id.btnVolume, 10);
        sViewsWithIds.put(R.id.adView, 11);
        sViewsWithIds.put(R.id.banner_container, 12);
        sViewsWithIds.put(R.id.imgOwnAd, 13);
        sViewsWithIds.put(R.id.lytOwnInter, 14);
        sViewsWithIds.put(R.id.imgOwnInter, 15);
        sViewsWithIds.put(R.id.imgCloseInter, 16);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // adView comes first but sits in slot 11, so moving an argument either fails its cast or
        // gives a view to the wrong field.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.hanks.htextview.scale.ScaleTextView) bindings[3]
                , (com.hanks.htextview.scale.ScaleTextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.VideoView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings
        // clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // With no variables, a rebind only clears the flags and writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every variable id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so a field change
        // never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
