/*
 * Holds typed references to four views of activity_home, including a ShineTextView, each assigned
 * once from constructor arguments.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import zone.com.lightsweep.ShineTextView;

/**
 * Binding for R.layout.activity_home, with one final, non-null field per view the code uses.
 * ActivityHomeBindingImpl is the concrete subclass.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ShineTextView shinetv;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvRs;

  /**
   * Parameters are ordered alphabetically by field name, and the concrete subclass must match that
   * order when it passes its casts.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOwnAd, ShineTextView shinetv, TextView tvCoins, TextView tvRs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOwnAd = imgOwnAd;
    this.shinetv = shinetv;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
  }
}
