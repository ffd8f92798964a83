/*
 * Holds typed references to seven views of the video zone layout, assigned once by the protected
 * constructor that the subclass calls with its cast slots.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.scale.ScaleTextView;

/**
 * Binding for R.layout.activity_video_zone, with one final, non-null field per view the code uses.
 * ActivityVideoZoneBindingImpl is the concrete subclass.
 */
public abstract class ActivityVideoZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnWatch;

  @NonNull
  public final RelativeLayout lytOwnAds;

  /**
   * This is a ScaleTextView, not a TextView, so the layout must declare that class under this id
   * or the subclass cast fails; tvRs carries the same rule.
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
   * Parameters run in alphabetical order of field name, the order the subclass must keep when
   * passing its slots.
   */
  protected ActivityVideoZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnWatch, RelativeLayout lytOwnAds, ScaleTextView tvCoins,
      ScaleTextView tvRs, TextView tvTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWatch = btnWatch;
    this.lytOwnAds = lytOwnAds;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }
}
