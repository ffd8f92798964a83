package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_otp, with no view fields yet. ActivityOtpBindingImpl is the
 * concrete subclass.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
