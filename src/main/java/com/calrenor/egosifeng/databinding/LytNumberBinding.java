/*
 * Holds the RelativeLayout and TextView of the lyt_number layout, set once through the protected
 * constructor, and offers static bind methods for a view inflated from that layout.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenor.egosifeng.R;

/**
 * Binding for R.layout.lyt_number, with one final, non-null field per view the code uses.
 * LytNumberBindingImpl is the concrete subclass.
 */
public abstract class LytNumberBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytNumback;

  @NonNull
  public final TextView tvNumber;

  protected LytNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lytNumback, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytNumback = lytNumback;
    this.tvNumber = tvNumber;
  }

  public static LytNumberBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one was set app-wide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class to build, and the result is narrowed to this type.
    return (LytNumberBinding)bind(component, view, R.layout.lyt_number);
  }
}
