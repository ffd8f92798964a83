/*
 * Holds typed references to fourteen views of activity_scretch, among them a ScratchCardLayout,
 * two ScaleTextViews and a VideoView, each set once from constructor arguments. The concrete
 * subclass casts its mapped slots and passes them in parameter order.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.scale.ScaleTextView;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

/**
 * Binding for R.layout.activity_scretch, with one final, non-null field per view the code uses.
 * ActivityScretchBindingImpl is the concrete subclass.
 */
public abstract class ActivityScretchBinding extends ViewDataBinding {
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
  public final ImageView imgback;

  @NonNull
  public final RelativeLayout lytOwnAds;

  @NonNull
  public final RelativeLayout lytOwnInter;

  /**
   * Non-null only while the layout keeps a ScratchCardLayout under R.id.scretchcard; a view of
   * another type fails the subclass cast.
   */
  @NonNull
  public final ScratchCardLayout scretchcard;

  /**
   * Typed as ScaleTextView rather than plain TextView, so the layout must declare that class for
   * this ID.
   */
  @NonNull
  public final ScaleTextView tvCoins;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ScaleTextView tvRs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters run in ASCII order of field names, so imgOwnInter precedes imgback, and the two
   * ScaleTextViews sit apart as tvCoins and tvRs. Swapping two arguments of the same type would
   * compile yet bind the wrong views.
   */
  protected ActivityScretchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnVolume, ImageView imgCloseInter, ImageView imgOwnAd,
      ImageView imgOwnInter, ImageView imgback, RelativeLayout lytOwnAds,
      RelativeLayout lytOwnInter, ScratchCardLayout scretchcard, ScaleTextView tvCoins,
      TextView tvNumber, ScaleTextView tvRs, TextView tvTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.imgback = imgback;
    this.lytOwnAds = lytOwnAds;
    this.lytOwnInter = lytOwnInter;
    this.scretchcard = scretchcard;
    this.tvCoins = tvCoins;
    this.tvNumber = tvNumber;
    this.tvRs = tvRs;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }
}
