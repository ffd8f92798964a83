/*
 * Holds a public final field for each view with an id in the activity_spin layout and offers
 * static methods that inflate that layout or wrap a view already inflated from it. Overloads with
 * no component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.activity_spin to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. The class is abstract, so the fields are filled only
 * through the protected constructor of a subclass.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.hanks.htextview.scale.ScaleTextView;
import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.spinner.SpinningWheelView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ActivitySpinBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final ImageView btnspin;

  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ImageView imgOwnInter;

  /**
   * Seven image fields: imgbulb with no digit plus imgbulb1 to imgbulb6, so code that selects them
   * by number has to handle the unnumbered one separately.
   */
  @NonNull
  public final ImageView imgbulb;

  @NonNull
  public final ImageView imgbulb1;

  @NonNull
  public final ImageView imgbulb2;

  @NonNull
  public final ImageView imgbulb3;

  @NonNull
  public final ImageView imgbulb4;

  @NonNull
  public final ImageView imgbulb5;

  @NonNull
  public final ImageView imgbulb6;

  @NonNull
  public final RelativeLayout lytOwnAds;

  @NonNull
  public final RelativeLayout lytOwnInter;

  @NonNull
  public final LinearLayout lytscore;

  @NonNull
  public final ImageView spinnerRing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScaleTextView tvCoins;

  @NonNull
  public final ScaleTextView tvRs;

  @NonNull
  public final TextView tvSpin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * viewKonfetti is a KonfettiView and wheel is the app's SpinningWheelView; a subclass must pass
   * views of exactly these classes in those positions.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final SpinningWheelView wheel;

  /**
   * Parameters follow the field declaration order. A subclass must pass views in that same order,
   * because neighbours of the same type, such as the seven imgbulb images, could be swapped
   * without any compile error.
   */
  protected ActivitySpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout bannerContainer, ImageView btnClose, ImageView btnVolume,
      ImageView btnspin, ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter,
      ImageView imgbulb, ImageView imgbulb1, ImageView imgbulb2, ImageView imgbulb3,
      ImageView imgbulb4, ImageView imgbulb5, ImageView imgbulb6, RelativeLayout lytOwnAds,
      RelativeLayout lytOwnInter, LinearLayout lytscore, ImageView spinnerRing, Toolbar toolbar,
      ScaleTextView tvCoins, ScaleTextView tvRs, TextView tvSpin, TextView tvTime,
      VideoView videoView, KonfettiView viewKonfetti, SpinningWheelView wheel) {
    // Must run first. It hands ViewDataBinding the component, root view and number of observable
    // local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.btnspin = btnspin;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.imgbulb = imgbulb;
    this.imgbulb1 = imgbulb1;
    this.imgbulb2 = imgbulb2;
    this.imgbulb3 = imgbulb3;
    this.imgbulb4 = imgbulb4;
    this.imgbulb5 = imgbulb5;
    this.imgbulb6 = imgbulb6;
    this.lytOwnAds = lytOwnAds;
    this.lytOwnInter = lytOwnInter;
    this.lytscore = lytscore;
    this.spinnerRing = spinnerRing;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
    this.tvSpin = tvSpin;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.viewKonfetti = viewKonfetti;
    this.wheel = wheel;
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the inflated tree to root,
    // following the LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on to binding adapters and may be null; the layout id is fixed to
    // activity_spin here and in the bind overload.
    return ViewDataBinding.<ActivitySpinBinding>inflateInternal(inflater, R.layout.activity_spin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySpinBinding>inflateInternal(inflater, R.layout.activity_spin, null, false, component);
  }

  public static ActivitySpinBinding bind(@NonNull View view) {
    // For a view already inflated from activity_spin; it forwards using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to, and the result is
    // cast to this type.
    return (ActivitySpinBinding)bind(component, view, R.layout.activity_spin);
  }
}
