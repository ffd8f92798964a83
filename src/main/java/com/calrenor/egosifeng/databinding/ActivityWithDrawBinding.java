package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_with_draw, with no view fields yet. ActivityWithDrawBindingImpl is
 * the concrete subclass.
 */
public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
