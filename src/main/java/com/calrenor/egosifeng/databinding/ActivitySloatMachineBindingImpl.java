/*
 * Concrete binding for activity_sloat_machine. A static table maps each view id to a slot index;
 * ViewDataBinding.mapBindings walks the root view's tree and fills a 63-slot array, and the
 * private constructor passes those slots to the parent constructor in its field order. There are
 * no variables or observable fields, so the rebind cycle tracks a single dirty value:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. Every read and write of the dirty value inside these
 * methods holds the lock on this instance.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenor.egosifeng.R;

public class ActivitySloatMachineBindingImpl extends ActivitySloatMachineBinding  {

    /**
     * Null because the layout is mapped with no included-layout table, so mapBindings creates no
     * nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to the index its view takes in the bindings array. Slot 0 is kept for the
        // root RelativeLayout, so the indices run from 1 to 62.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lytscore, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvRs, 4);
        // From here on, each reel's index is followed by four image indices with the same suffix.
        // For example, reel11 is 5, its images take 6 to 9, and reel12 starts at 10.
        sViewsWithIds.put(R.id.reel11, 5);
        sViewsWithIds.put(R.id.coffee_maker11, 6);
        sViewsWithIds.put(R.id.tea_pot11, 7);
        sViewsWithIds.put(R.id.espresso_machine11, 8);
        sViewsWithIds.put(R.id.diamond1x, 9);
        sViewsWithIds.put(R.id.reel12, 10);
        sViewsWithIds.put(R.id.coffee_maker12, 11);
        sViewsWithIds.put(R.id.diamond1, 12);
        sViewsWithIds.put(R.id.tea_pot12, 13);
        sViewsWithIds.put(R.id.espresso_machine12, 14);
        sViewsWithIds.put(R.id.reel13, 15);
        sViewsWithIds.put(R.id.coffee_maker13, 16);
        sViewsWithIds.put(R.id.tea_pot13, 17);
        sViewsWithIds.put(R.id.diamond1xx, 18);
        sViewsWithIds.put(R.id.espresso_machine13, 19);
        sViewsWithIds.put(R.id.reel21, 20);
        sViewsWithIds.put(R.id.coffee_maker21, 21);
        sViewsWithIds.put(R.id.tea_pot21, 22);
        sViewsWithIds.put(R.id.espresso_machine21, 23);
        sViewsWithIds.put(R.id.diamond2x, 24);
        sViewsWithIds.put(R.id.reel22, 25);
        sViewsWithIds.put(R.id.coffee_maker22, 26);
        sViewsWithIds.put(R.id.diamond2, 27);
        sViewsWithIds.put(R.id.tea_pot22, 28);
        sViewsWithIds.put(R.id.espresso_machine22, 29);
        sViewsWithIds.put(R.id.reel23, 30);
        sViewsWithIds.put(R.id.coffee_maker23, 31);
        sViewsWithIds.put(R.id.tea_pot23, 32);
        sViewsWithIds.put(R.id.diamond2xx, 33);
        sViewsWithIds.put(R.id.espresso_machine23, 34);
        sViewsWithIds.put(R.id.reel31, 35);
        sViewsWithIds.put(R.id.coffee_maker31, 36);
        sViewsWithIds.put(R.id.tea_pot31, 37);
        sViewsWithIds.put(R.id.espresso_machine31, 38);
        sViewsWithIds.put(R.id.diamond3x, 39);
        sViewsWithIds.put(R.id.reel32, 40);
        sViewsWithIds.put(R.id.coffee_maker32, 41);
        sViewsWithIds.put(R.id.diamond3, 42);
        sViewsWithIds.put(R.id.tea_pot32, 43);
        sViewsWithIds.put(R.id.espresso_machine32, 44);
        sViewsWithIds.put(R.id.reel33, 45);
        sViewsWithIds.put(R.id.coffee_maker33, 46);
        sViewsWithIds.put(R.id.tea_pot33, 47);
        sViewsWithIds.put(R.id.diamond3xx, 48);
        sViewsWithIds.put(R.id.espresso_machine33, 49);
        // After the last reel image at 49, the remaining ids take 50 to 62; together with root
        // slot 0 that gives the 63 slots passed to mapBindings.
        sViewsWithIds.put(R.id.sloatMachine, 50);
        sViewsWithIds.put(R.id.play, 51);
        sViewsWithIds.put(R.id.lytOwnAds, 52);
        sViewsWithIds.put(R.id.videoView, 53);
        sViewsWithIds.put(R.id.tvTime, 54);
        sViewsWithIds.put(R.id.btnClose, 55);
        sViewsWithIds.put(R.id.btnVolume, 56);
        // Worked case: mapBindings stores the view with id R.id.adView in bindings[57], and the
        // private constructor casts that slot to AdView and passes it as the first view argument,
        // which ends up in the adView field.
        sViewsWithIds.put(R.id.adView, 57);
        sViewsWithIds.put(R.id.banner_container, 58);
        sViewsWithIds.put(R.id.imgOwnAd, 59);
        sViewsWithIds.put(R.id.lytOwnInter, 60);
        sViewsWithIds.put(R.id.imgOwnInter, 61);
        sViewsWithIds.put(R.id.imgCloseInter, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySloatMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 must be one more than the largest index in sViewsWithIds (62), so that every mapped
        // index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivitySloatMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its table index, but in the parent's parameter order. For
        // example, the fifth view argument, coffeeMaker11, is bindings[6] because
        // R.id.coffee_maker11 maps to 6. The 0 is the observable field count, which matches
        // onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ViewFlipper) bindings[5]
            , (android.widget.ViewFlipper) bindings[10]
            , (android.widget.ViewFlipper) bindings[15]
            , (android.widget.ViewFlipper) bindings[20]
            , (android.widget.ViewFlipper) bindings[25]
            , (android.widget.ViewFlipper) bindings[30]
            , (android.widget.ViewFlipper) bindings[35]
            , (android.widget.ViewFlipper) bindings[40]
            , (android.widget.ViewFlipper) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[3]
            , (com.hanks.htextview.scale.ScaleTextView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.VideoView) bindings[53]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds; that is why the table
        // starts at 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once mapping is done, the root's tag is no longer needed and is set to null.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that later lookups of a binding from that view
        // return this instance.
        setRootTag(root);
        // Runs last so the binding is marked dirty and a rebind is requested only after every
        // field is set. It also overwrites the all-ones initial value of mDirtyFlags with 1,
        // because field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the value under the lock means hasPendingBindings and executeBindings, which
        // take the same lock, see it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while the
        // flag lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings. Right after
            // construction the value is 1, so this returns true until the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variable fields, so no id is matched and nothing is stored; it
        // returns true for any id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observable field count of 0, nothing is registered, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0. With no variables or expressions there is nothing to push
        // into the views, so a rebind leaves them untouched and afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
