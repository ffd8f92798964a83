package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_stretchcard, with no view fields yet. ItemStretchcardBindingImpl is the
 * concrete subclass.
 */
public abstract class ItemStretchcardBinding extends ViewDataBinding {
  protected ItemStretchcardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
