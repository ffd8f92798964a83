package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.popup_collect, with no view fields yet. PopupCollectBindingImpl is the
 * concrete subclass.
 */
public abstract class PopupCollectBinding extends ViewDataBinding {
  protected PopupCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
