package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splesh, with no view fields yet. ActivitySpleshBindingImpl is the
 * concrete subclass.
 */
public abstract class ActivitySpleshBinding extends ViewDataBinding {
  protected ActivitySpleshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
