package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_spinner24hour, with one final, non-null field per view the code uses.
 * ActivitySpinner24hourBindingImpl is the concrete subclass.
 */
public abstract class ActivitySpinner24hourBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBet;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final TextView tvStatus;

  protected ActivitySpinner24hourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBet, RecyclerView rvNumbers, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBet = btnBet;
    this.rvNumbers = rvNumbers;
    this.tvStatus = tvStatus;
  }
}
