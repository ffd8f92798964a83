package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_wallet, with one final, non-null field per view the code uses.
 * ActivityWalletBindingImpl is the concrete subclass.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEarnings;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvRs;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEarnings, TextView tvCoins, TextView tvRs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEarnings = rvEarnings;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
  }
}
