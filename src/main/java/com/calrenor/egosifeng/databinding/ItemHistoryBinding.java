/*
 * Holds four TextView references from the item_history layout and offers static bind methods that
 * build the binding from a view already inflated from that layout.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenor.egosifeng.R;

/**
 * Binding for R.layout.item_history, with one final, non-null field per view the code uses.
 * ItemHistoryBindingImpl is the concrete subclass.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvId;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin, TextView tvDate, TextView tvDes, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvId = tvId;
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class data binding builds, and the result is cast back
    // to this abstract type.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
