/*
 * Holds the ImageView and TextView of the lyt_bubble layout and provides static bind methods that
 * build a binding for a view inflated from that layout.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenor.egosifeng.R;

/**
 * Binding for R.layout.lyt_bubble, with one final, non-null field per view the code uses.
 * LytBubbleBindingImpl is the concrete subclass.
 */
public abstract class LytBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewfront;

  @NonNull
  public final TextView tvNumber;

  protected LytBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewfront, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewfront = imageviewfront;
    this.tvNumber = tvNumber;
  }

  public static LytBubbleBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, and the cast narrows the result to this
    // type.
    return (LytBubbleBinding)bind(component, view, R.layout.lyt_bubble);
  }
}
