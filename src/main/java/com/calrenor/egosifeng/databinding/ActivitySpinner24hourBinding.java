package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_spinner24hour, with no view fields yet.
 * ActivitySpinner24hourBindingImpl is the concrete subclass.
 */
public abstract class ActivitySpinner24hourBinding extends ViewDataBinding {
  protected ActivitySpinner24hourBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
