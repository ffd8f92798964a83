/*
 * Exposes each view with an id in the activity_sloat_machine layout as a public final field, and
 * offers static methods that either inflate that layout or attach to a view already inflated from
 * it. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass
 * R.layout.activity_sloat_machine to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type. The class is abstract, so its fields are filled only through the
 * protected constructor, which a subclass such as ActivitySloatMachineBindingImpl calls with views
 * it has already looked up.
 */
package com.calrenor.egosifeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.hanks.htextview.scale.ScaleTextView;
import com.calrenor.egosifeng.R;

/**
 * Holds only view references; the subclass decides which looked-up view goes into which field and
 * runs the rebind cycle.
 */
public abstract class ActivitySloatMachineBinding extends ViewDataBinding {
  /**
   * Like every field here, this is assigned once in the constructor from the slot its id maps to
   * in ActivitySloatMachineBindingImpl's table, and is never reassigned.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnVolume;

  /**
   * The coffeeMaker, espressoMachine and teaPot groups each have nine fields with two-digit
   * suffixes from 11 to 33. In ActivitySloatMachineBindingImpl's id table, each suffix sits with
   * the reel of the same suffix: coffee_maker11 is index 6, right after reel11 at 5.
   */
  @NonNull
  public final ImageView coffeeMaker11;

  @NonNull
  public final ImageView coffeeMaker12;

  @NonNull
  public final ImageView coffeeMaker13;

  @NonNull
  public final ImageView coffeeMaker21;

  @NonNull
  public final ImageView coffeeMaker22;

  @NonNull
  public final ImageView coffeeMaker23;

  @NonNull
  public final ImageView coffeeMaker31;

  @NonNull
  public final ImageView coffeeMaker32;

  @NonNull
  public final ImageView coffeeMaker33;

  /**
   * The nine diamond fields are named by a digit plus no suffix, x or xx. In the id table,
   * diamond1x follows reel11's images, diamond1 follows reel12's and diamond1xx follows reel13's.
   * So the digit matches the reel's first digit, and x, none and xx go with second digits 1, 2 and
   * 3.
   */
  @NonNull
  public final ImageView diamond1;

  @NonNull
  public final ImageView diamond1x;

  @NonNull
  public final ImageView diamond1xx;

  @NonNull
  public final ImageView diamond2;

  @NonNull
  public final ImageView diamond2x;

  @NonNull
  public final ImageView diamond2xx;

  @NonNull
  public final ImageView diamond3;

  @NonNull
  public final ImageView diamond3x;

  @NonNull
  public final ImageView diamond3xx;

  @NonNull
  public final ImageView espressoMachine11;

  @NonNull
  public final ImageView espressoMachine12;

  @NonNull
  public final ImageView espressoMachine13;

  @NonNull
  public final ImageView espressoMachine21;

  @NonNull
  public final ImageView espressoMachine22;

  @NonNull
  public final ImageView espressoMachine23;

  @NonNull
  public final ImageView espressoMachine31;

  @NonNull
  public final ImageView espressoMachine32;

  @NonNull
  public final ImageView espressoMachine33;

  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ImageView imgOwnInter;

  @NonNull
  public final RelativeLayout lytOwnAds;

  @NonNull
  public final RelativeLayout lytOwnInter;

  @NonNull
  public final LinearLayout lytscore;

  @NonNull
  public final ImageView play;

  /**
   * Nine ViewFlipper fields, reel11 to reel33. In the id table each reel is followed by four image
   * entries with matching suffix (coffeeMaker, teaPot, espressoMachine, diamond), though the order
   * of those four differs from reel to reel.
   */
  @NonNull
  public final ViewFlipper reel11;

  @NonNull
  public final ViewFlipper reel12;

  @NonNull
  public final ViewFlipper reel13;

  @NonNull
  public final ViewFlipper reel21;

  @NonNull
  public final ViewFlipper reel22;

  @NonNull
  public final ViewFlipper reel23;

  @NonNull
  public final ViewFlipper reel31;

  @NonNull
  public final ViewFlipper reel32;

  @NonNull
  public final ViewFlipper reel33;

  @NonNull
  public final ImageView sloatMachine;

  @NonNull
  public final ImageView teaPot11;

  @NonNull
  public final ImageView teaPot12;

  @NonNull
  public final ImageView teaPot13;

  @NonNull
  public final ImageView teaPot21;

  @NonNull
  public final ImageView teaPot22;

  @NonNull
  public final ImageView teaPot23;

  @NonNull
  public final ImageView teaPot31;

  @NonNull
  public final ImageView teaPot32;

  @NonNull
  public final ImageView teaPot33;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCoins and tvRs are declared as ScaleTextView, not TextView, so
   * ActivitySloatMachineBindingImpl casts bindings[3] and bindings[4] to that class before passing
   * them in.
   */
  @NonNull
  public final ScaleTextView tvCoins;

  @NonNull
  public final ScaleTextView tvRs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow the field declaration order, which is alphabetical and unrelated to the
   * index order of the id table. The subclass must list its casts in exactly this order. Swapping
   * two arguments of the same type, such as two ImageViews, would still compile but would put
   * views into the wrong fields.
   */
  protected ActivitySloatMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, LinearLayout bannerContainer, ImageView btnClose,
      ImageView btnVolume, ImageView coffeeMaker11, ImageView coffeeMaker12,
      ImageView coffeeMaker13, ImageView coffeeMaker21, ImageView coffeeMaker22,
      ImageView coffeeMaker23, ImageView coffeeMaker31, ImageView coffeeMaker32,
      ImageView coffeeMaker33, ImageView diamond1, ImageView diamond1x, ImageView diamond1xx,
      ImageView diamond2, ImageView diamond2x, ImageView diamond2xx, ImageView diamond3,
      ImageView diamond3x, ImageView diamond3xx, ImageView espressoMachine11,
      ImageView espressoMachine12, ImageView espressoMachine13, ImageView espressoMachine21,
      ImageView espressoMachine22, ImageView espressoMachine23, ImageView espressoMachine31,
      ImageView espressoMachine32, ImageView espressoMachine33, ImageView imgCloseInter,
      ImageView imgOwnAd, ImageView imgOwnInter, RelativeLayout lytOwnAds,
      RelativeLayout lytOwnInter, LinearLayout lytscore, ImageView play, ViewFlipper reel11,
      ViewFlipper reel12, ViewFlipper reel13, ViewFlipper reel21, ViewFlipper reel22,
      ViewFlipper reel23, ViewFlipper reel31, ViewFlipper reel32, ViewFlipper reel33,
      ImageView sloatMachine, ImageView teaPot11, ImageView teaPot12, ImageView teaPot13,
      ImageView teaPot21, ImageView teaPot22, ImageView teaPot23, ImageView teaPot31,
      ImageView teaPot32, ImageView teaPot33, Toolbar toolbar, ScaleTextView tvCoins,
      ScaleTextView tvRs, TextView tvTime, VideoView videoView) {
    // Must run first. _localFieldCount tells ViewDataBinding how many observable local fields to
    // track; ActivitySloatMachineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.coffeeMaker11 = coffeeMaker11;
    this.coffeeMaker12 = coffeeMaker12;
    this.coffeeMaker13 = coffeeMaker13;
    this.coffeeMaker21 = coffeeMaker21;
    this.coffeeMaker22 = coffeeMaker22;
    this.coffeeMaker23 = coffeeMaker23;
    this.coffeeMaker31 = coffeeMaker31;
    this.coffeeMaker32 = coffeeMaker32;
    this.coffeeMaker33 = coffeeMaker33;
    this.diamond1 = diamond1;
    this.diamond1x = diamond1x;
    this.diamond1xx = diamond1xx;
    this.diamond2 = diamond2;
    this.diamond2x = diamond2x;
    this.diamond2xx = diamond2xx;
    this.diamond3 = diamond3;
    this.diamond3x = diamond3x;
    this.diamond3xx = diamond3xx;
    this.espressoMachine11 = espressoMachine11;
    this.espressoMachine12 = espressoMachine12;
    this.espressoMachine13 = espressoMachine13;
    this.espressoMachine21 = espressoMachine21;
    this.espressoMachine22 = espressoMachine22;
    this.espressoMachine23 = espressoMachine23;
    this.espressoMachine31 = espressoMachine31;
    this.espressoMachine32 = espressoMachine32;
    this.espressoMachine33 = espressoMachine33;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.lytOwnAds = lytOwnAds;
    this.lytOwnInter = lytOwnInter;
    this.lytscore = lytscore;
    this.play = play;
    this.reel11 = reel11;
    this.reel12 = reel12;
    this.reel13 = reel13;
    this.reel21 = reel21;
    this.reel22 = reel22;
    this.reel23 = reel23;
    this.reel31 = reel31;
    this.reel32 = reel32;
    this.reel33 = reel33;
    this.sloatMachine = sloatMachine;
    this.teaPot11 = teaPot11;
    this.teaPot12 = teaPot12;
    this.teaPot13 = teaPot13;
    this.teaPot21 = teaPot21;
    this.teaPot22 = teaPot22;
    this.teaPot23 = teaPot23;
    this.teaPot31 = teaPot31;
    this.teaPot32 = teaPot32;
    this.teaPot33 = teaPot33;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  /**
   * root supplies layout params to the inflated tree, and attachToRoot true also adds the tree to
   * root, as with LayoutInflater. The default component is fetched here so callers need not pass
   * one.
   */
  @NonNull
  public static ActivitySloatMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySloatMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent offered to binding adapters and may be null. The
    // layout id fixed here is the same one the bind overloads use.
    return ViewDataBinding.<ActivitySloatMachineBinding>inflateInternal(inflater, R.layout.activity_sloat_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySloatMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is attached
    // elsewhere, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySloatMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySloatMachineBinding>inflateInternal(inflater, R.layout.activity_sloat_machine, null, false, component);
  }

  public static ActivitySloatMachineBinding bind(@NonNull View view) {
    // For a view already inflated from activity_sloat_machine; it forwards with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySloatMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from, and the returned
    // binding is cast to this type.
    return (ActivitySloatMachineBinding)bind(component, view, R.layout.activity_sloat_machine);
  }
}
