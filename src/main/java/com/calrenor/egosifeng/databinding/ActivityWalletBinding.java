package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_wallet, with no view fields yet. ActivityWalletBindingImpl is the
 * concrete subclass.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
