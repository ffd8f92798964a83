/*
 * Holds typed references to the six EditText fields and the lytSignup LinearLayout of
 * activity_login. Each is assigned once from constructor arguments and never reassigned.
 */
package com.calrenor.egosifeng.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_login, with one final, non-null field per view the code uses.
 * ActivityLoginBindingImpl is the concrete subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Non-null only while the layout keeps a view with this ID.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etReferCode;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout lytSignup;

  /**
   * Arguments arrive in alphabetical field order, with etEmail first and lytSignup last; the
   * concrete subclass must cast its slots in this same order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etFirstName, EditText etLastName, EditText etMobile,
      EditText etReferCode, EditText etUserName, LinearLayout lytSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etReferCode = etReferCode;
    this.etUserName = etUserName;
    this.lytSignup = lytSignup;
  }
}
