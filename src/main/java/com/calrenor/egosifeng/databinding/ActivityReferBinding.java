package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_refer, with one final, non-null field per view the code uses.
 * ActivityReferBindingImpl is the concrete subclass.
 */
public abstract class ActivityReferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvCode;

  protected ActivityReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.tvCode = tvCode;
  }
}
