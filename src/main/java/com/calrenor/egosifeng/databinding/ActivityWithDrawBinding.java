package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_with_draw, with one final, non-null field per view the code uses.
 * ActivityWithDrawBindingImpl is the concrete subclass.
 */
public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCoins;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etType;

  protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCoins, EditText etDetails, EditText etType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCoins = etCoins;
    this.etDetails = etDetails;
    this.etType = etType;
  }
}
