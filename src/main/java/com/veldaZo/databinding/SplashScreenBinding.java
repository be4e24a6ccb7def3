/*
 * Binds the splash_screen layout: the static inflate and bind methods pass the layout id to
 * DataBindingUtil, which builds the concrete binding, and each instance exposes the layout's logo
 * view and holds an optional SplashViewModel. Overloads that take no DataBindingComponent pass
 * DataBindingUtil's default one, so every path ends in the same DataBindingUtil or bind call.
 */
package com.veldaZo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldaZo.R;
import com.veldaZo.ui.mobile.modules.splash.SplashViewModel;

public abstract class SplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @Bindable
  protected SplashViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and logo is the view the
   * subclass has already found in the inflated tree.
   */
  protected SplashScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  public abstract void setViewmodel(@Nullable SplashViewModel viewmodel);

  @Nullable
  public SplashViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<SplashScreenBinding>inflate(inflater, R.layout.splash_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is not attached and gets no layout parameters from a parent.
    return DataBindingUtil.<SplashScreenBinding>inflate(inflater, R.layout.splash_screen, null, false, bindingComponent);
  }

  public static SplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SplashScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of an inflated splash_screen layout.
    return (SplashScreenBinding)bind(bindingComponent, view, R.layout.splash_screen);
  }
}
