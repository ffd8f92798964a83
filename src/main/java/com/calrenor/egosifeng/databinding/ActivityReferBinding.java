package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_refer, with no view fields yet. ActivityReferBindingImpl is the
 * concrete subclass.
 */
public abstract class ActivityReferBinding extends ViewDataBinding {
  protected ActivityReferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
