/*
 * Wires the views of the activity_geaust layout to typed fields and tracks a single dirty bit. The
 * public constructor has mapBindings walk the inflated tree into a 28-slot array, picking each
 * view's slot from sViewsWithIds. The private constructor casts those slots and passes them up to
 * the superclass. Construction sets the dirty bit, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenor.egosifeng.R;

/**
 * Concrete binding for activity_geaust. It declares no variables or expressions, so a binding pass
 * only clears the dirty flag.
 */
public class ActivityGeaustBindingImpl extends ActivityGeaustBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to bind
     * through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is left out of the map
        // because it holds the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lytscore, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvRs, 4);
        sViewsWithIds.put(R.id.wheel, 5);
        sViewsWithIds.put(R.id.spinnerRing, 6);
        sViewsWithIds.put(R.id.imgbulb, 7);
        sViewsWithIds.put(R.id.imgbulb1, 8);
        sViewsWithIds.put(R.id.imgbulb2, 9);
        sViewsWithIds.put(R.id.imgbulb3, 10);
        sViewsWithIds.put(R.id.imgbulb4, 11);
        sViewsWithIds.put(R.id.imgbulb5, 12);
        sViewsWithIds.put(R.id.imgbulb6, 13);
        sViewsWithIds.put(R.id.btnspin, 14);
        sViewsWithIds.put(R.id.tvSpin, 15);
        sViewsWithIds.put(R.id.viewKonfetti, 16);
        sViewsWithIds.put(R.id.lytOwnAds, 17);
        sViewsWithIds.put(R.id.videoView, 18);
        sViewsWithIds.put(R.id.tvTime, 19);
        sViewsWithIds.put(R.id.btnClose, 20);
        sViewsWithIds.put(R.id.btnVolume, 21);
        sViewsWithIds.put(R.id.adView, 22);
        sViewsWithIds.put(R.id.banner_container, 23);
        sViewsWithIds.put(R.id.imgOwnAd, 24);
        sViewsWithIds.put(R.id.lytOwnInter, 25);
        sViewsWithIds.put(R.id.imgOwnInter, 26);
        sViewsWithIds.put(R.id.imgCloseInter, 27);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGeaustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the 27 mapped IDs in slots 1 to 27 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityGeaustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. The casts follow the superclass
        // parameter order, not slot order, so slot 22 (R.id.adView) comes first. A view whose
        // class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.hanks.htextview.scale.ScaleTextView) bindings[3]
                , (com.hanks.htextview.scale.ScaleTextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.VideoView) bindings[18]
                , (nl.dionsegijn.konfetti.KonfettiView) bindings[16]
                , (com.calrenor.egosifeng.spinner.SpinningWheelView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this call narrows it to
        // bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a later binding pass instead of running it, so hasPendingBindings returns true
        // until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor the writers use, so a flag change made on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so zeroing the flag is the whole pass; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Stores nothing and reports true for any id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * With zero local fields registered there is nothing to observe, so no change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
