/*
 * Gives typed access to the login_activity layout. It holds final references to its twelve views:
 * input fields, icons, layouts and the login, sign-up and forgot-password controls. It adds a
 * bindable LoginViewModel slot whose setter a subclass provides. The static inflate overloads pass
 * R.layout.login_activity to DataBindingUtil.inflate, the bind overloads wrap a view tree that
 * already exists, and each casts its result to this type. Calls without a component use
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldaZo.R;
import com.veldaZo.ui.mobile.modules.login.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emailFieldLy;

  @NonNull
  public final TextView forgotPwd;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final ImageView mailImg;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final RelativeLayout passwordFieldLY;

  @NonNull
  public final ImageView passwordImg;

  @NonNull
  public final CardView signInButton;

  @NonNull
  public final TextView signup;

  @NonNull
  public final TextView signupMsg;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Stores each view passed in by the subclass. There is no included layout here, so no contained
   * binding is registered. The local field count is passed straight through to ViewDataBinding.
   */
  protected LoginActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emailFieldLy, TextView forgotPwd, Button loginButton,
      LinearLayout loginView, ImageView mailImg, EditText mobile, EditText passwordField,
      RelativeLayout passwordFieldLY, ImageView passwordImg, CardView signInButton, TextView signup,
      TextView signupMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailFieldLy = emailFieldLy;
    this.forgotPwd = forgotPwd;
    this.loginButton = loginButton;
    this.loginView = loginView;
    this.mailImg = mailImg;
    this.mobile = mobile;
    this.passwordField = passwordField;
    this.passwordFieldLY = passwordFieldLY;
    this.passwordImg = passwordImg;
    this.signInButton = signInButton;
    this.signup = signup;
    this.signupMsg = signupMsg;
  }

  /**
   * The implementing subclass stores the model and schedules a rebind. A null model is accepted.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when login_activity inflates to this binding type.
    return (LoginActivityBinding)DataBindingUtil.inflate(inflater, R.layout.login_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return a root view that is attached nowhere.
    return (LoginActivityBinding)DataBindingUtil.inflate(inflater, R.layout.login_activity, null, false, bindingComponent);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a login_activity hierarchy for the cast to succeed.
    return (LoginActivityBinding)bind(bindingComponent, view, R.layout.login_activity);
  }
}
