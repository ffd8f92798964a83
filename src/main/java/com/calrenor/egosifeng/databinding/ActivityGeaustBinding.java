/*
 * Abstract binding for the activity_geaust layout: it holds final typed references to that
 * layout's views and offers static inflate and bind entry points. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_geaust and cast the result. The
 * views are assigned only in the constructor, so a binding's references never change after
 * creation.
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

/**
 * The fields are set once through the protected constructor; ViewDataBinding supplies the rebind
 * machinery that subclasses complete.
 */
public abstract class ActivityGeaustBinding extends ViewDataBinding {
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
   * Seven separate ImageViews, imgbulb and imgbulb1 to imgbulb6, each with its own field.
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
   * KonfettiView from the konfetti library and the project's own SpinningWheelView below are
   * custom views, so the layout's tags for them must name these classes for the binding's casts to
   * succeed.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final SpinningWheelView wheel;

  /**
   * Views arrive by position, so a subclass's super call must pass them in exactly this order; two
   * swapped ImageViews would compile and bind to the wrong fields, while other mismatches fail
   * their casts.
   */
  protected ActivityGeaustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout bannerContainer, ImageView btnClose, ImageView btnVolume,
      ImageView btnspin, ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter,
      ImageView imgbulb, ImageView imgbulb1, ImageView imgbulb2, ImageView imgbulb3,
      ImageView imgbulb4, ImageView imgbulb5, ImageView imgbulb6, RelativeLayout lytOwnAds,
      RelativeLayout lytOwnInter, LinearLayout lytscore, ImageView spinnerRing, Toolbar toolbar,
      ScaleTextView tvCoins, ScaleTextView tvRs, TextView tvSpin, TextView tvTime, VideoView videoView,
      KonfettiView viewKonfetti, SpinningWheelView wheel) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
    // stored after it returns.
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
  public static ActivityGeaustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, and a null root leaves them unresolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used in two-way Data Binding.
   */
  @Deprecated
  @NonNull
  public static ActivityGeaustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeaustBinding>inflateInternal(inflater, R.layout.activity_geaust, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeaustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root stays detached for the
    // caller to attach, for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used in two-way Data Binding.
   */
  @Deprecated
  @NonNull
  public static ActivityGeaustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityGeaustBinding>inflateInternal(inflater, R.layout.activity_geaust, null, false, component);
  }

  public static ActivityGeaustBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_geaust layout; the layout id passed below
    // tells ViewDataBinding which binding to create for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used in two-way Data Binding.
   */
  @Deprecated
  public static ActivityGeaustBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this type.
    return (ActivityGeaustBinding)bind(component, view, R.layout.activity_geaust);
  }
}
