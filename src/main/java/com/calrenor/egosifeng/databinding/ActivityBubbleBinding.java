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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.hanks.htextview.scale.ScaleTextView;
import com.calrenor.egosifeng.R;

/**
 * Binding for R.layout.activity_bubble. There is one final, non-null field per view with an id,
 * all set once in the constructor. ActivityBubbleBindingImpl is the concrete subclass.
 */
public abstract class ActivityBubbleBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnVolume;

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
  public final RecyclerView rvBubble;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScaleTextView tvCoins;

  @NonNull
  public final ScaleTextView tvRs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow the sorted field names. ActivityBubbleBindingImpl passes the views in this
   * exact order by index. Several ImageViews sit next to each other, so a swapped argument still
   * compiles but wires the wrong view.
   */
  protected ActivityBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout bannerContainer, ImageView btnClose, ImageView btnVolume,
      ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter, RelativeLayout lytOwnAds,
      RelativeLayout lytOwnInter, LinearLayout lytscore, RecyclerView rvBubble, Toolbar toolbar,
      ScaleTextView tvCoins, ScaleTextView tvRs, TextView tvTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.lytOwnAds = lytOwnAds;
    this.lytOwnInter = lytOwnInter;
    this.lytscore = lytscore;
    this.rvBubble = rvBubble;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as passing the default data binding component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used in two-way Data Binding.
   */
  @Deprecated
  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bubble against root for layout params. The view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBubbleBinding>inflateInternal(inflater, R.layout.activity_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used in two-way Data Binding.
   */
  @Deprecated
  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBubbleBinding>inflateInternal(inflater, R.layout.activity_bubble, null, false, component);
  }

  /**
   * For a view that is already inflated. It must be the root of activity_bubble, because the
   * lookup uses that layout id.
   */
  public static ActivityBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. This method is used in two-way Data Binding.
   */
  @Deprecated
  public static ActivityBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityBubbleBinding)bind(component, view, R.layout.activity_bubble);
  }
}
