/*
 * Gives typed access to the inc_toolbar layout. It holds final references to its logout label,
 * toolbar and title view, and a bindable BaseViewModel slot whose setter a subclass provides. The
 * static inflate overloads inflate R.layout.inc_toolbar through DataBindingUtil, the bind
 * overloads wrap an existing view, and each casts the result.
 */
package com.veldaZo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldaZo.R;
import com.veldaZo.ui.core.BaseViewModel;

public abstract class IncToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoutTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Typed as BaseViewModel, so any subclass of it can drive the toolbar. Null until set.
   */
  @Bindable
  protected BaseViewModel mViewmodel;

  /**
   * Unlike the forgot-password binding, this one has no nested binding, so nothing is passed to
   * setContainedBinding.
   */
  protected IncToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView logoutTitle, Toolbar toolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutTitle = logoutTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The implementing subclass stores the model, raises its dirty flag and requests a rebind. A
   * null model is accepted.
   */
  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.inc_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns an unattached root view.
    return (IncToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.inc_toolbar, null, false, bindingComponent);
  }

  public static IncToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from inc_toolbar for the cast to hold.
    return (IncToolbarBinding)bind(bindingComponent, view, R.layout.inc_toolbar);
  }
}
