package com.calrenor.egosifeng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_video_zone, with no view fields yet. ActivityVideoZoneBindingImpl
 * is the concrete subclass.
 */
public abstract class ActivityVideoZoneBinding extends ViewDataBinding {
  protected ActivityVideoZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
