/*
 * Holds typed references to the five views of activity_history that code reaches, each set once by
 * the constructor from arguments the concrete subclass supplies.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_history, with one final, non-null field per view the code uses.
 * ActivityHistoryBindingImpl is the concrete subclass.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ImageView imgOwnInter;

  @NonNull
  public final RelativeLayout lytOwnInter;

  /**
   * Non-null only while the layout still has a view with this ID, since the value comes from the
   * slot mapped to it.
   */
  @NonNull
  public final RecyclerView rvhistory;

  /**
   * Parameters run in field-name order, and the concrete subclass must pass its casts in exactly
   * this order.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter,
      RelativeLayout lytOwnInter, RecyclerView rvhistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.lytOwnInter = lytOwnInter;
    this.rvhistory = rvhistory;
  }
}
