package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_login, with no view fields yet. ActivityLoginBindingImpl is the
 * concrete subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
