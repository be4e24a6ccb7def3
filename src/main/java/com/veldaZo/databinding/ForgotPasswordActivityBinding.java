/*
 * Gives typed access to the forgot_password_activity layout. It holds final references to the
 * layout's views and to the included toolbar binding, and a bindable ForgotPwdViewModel slot whose
 * setter a subclass provides. The static inflate and bind overloads all pass the layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result to this type. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.veldaZo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veldaZo.R;
import com.veldaZo.ui.mobile.modules.forgotPassword.ForgotPwdViewModel;

public abstract class ForgotPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView fgtMsg;

  @NonNull
  public final TextView fgtPwd;

  /**
   * Binding of the included toolbar layout. The constructor hands it to setContainedBinding so
   * that it is tied to this binding.
   */
  @NonNull
  public final IncToolbarBinding incToolbar;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final CardView signInButton;

  @NonNull
  public final View view;

  @Bindable
  protected ForgotPwdViewModel mViewmodel;

  protected ForgotPasswordActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fgtMsg, TextView fgtPwd, IncToolbarBinding incToolbar,
      Button loginButton, EditText mobile, CardView signInButton, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgtMsg = fgtMsg;
    this.fgtPwd = fgtPwd;
    this.incToolbar = incToolbar;
    // Runs after the field is assigned, so the contained binding passed on is the real toolbar
    // binding rather than null.
    setContainedBinding(this.incToolbar);
    this.loginButton = loginButton;
    this.mobile = mobile;
    this.signInButton = signInButton;
    this.view = view;
  }

  /**
   * The implementing subclass stores the model, flags it dirty and requests a rebind. A null model
   * is accepted and leaves the bound text null on the next pass.
   */
  public abstract void setViewmodel(@Nullable ForgotPwdViewModel viewmodel);

  @Nullable
  public ForgotPwdViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the layout id inflates to this binding type. With attachToRoot
    // false, a non-null root only supplies layout params.
    return (ForgotPasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.forgot_password_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root view is attached nowhere.
    return (ForgotPasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.forgot_password_activity, null, false, bindingComponent);
  }

  public static ForgotPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ForgotPasswordActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree that is already inflated instead of inflating a new one. The cast needs
    // that tree to come from forgot_password_activity.
    return (ForgotPasswordActivityBinding)bind(bindingComponent, view, R.layout.forgot_password_activity);
  }
}
