/*
 * Abstract binding for the activity_barcode_output layout. It holds the views that carry ids, the
 * included toolbar's binding and the ScanQRCodeViewModel variable, and leaves setViewmodel and the
 * view updates to a subclass. The static inflate and bind methods pass this layout's resource id
 * to DataBindingUtil and cast the result. That cast relies on the mapper creating
 * ActivityBarcodeOutputBindingImpl for that id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldaZo.R;
import com.veldaZo.ui.mobile.modules.scanner.ScanQRCodeViewModel;

public abstract class ActivityBarcodeOutputBinding extends ViewDataBinding {
  @NonNull
  public final TextView already;

  @NonNull
  public final ImageView caution;

  @NonNull
  public final IncToolbarBinding incToolbar;

  @NonNull
  public final TextView output;

  @NonNull
  public final RelativeLayout scanBox;

  /**
   * Null until setViewmodel is called; getViewmodel returns it as it is.
   */
  @Bindable
  protected ScanQRCodeViewModel mViewmodel;

  protected ActivityBarcodeOutputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView already, ImageView caution, IncToolbarBinding incToolbar,
      TextView output, RelativeLayout scanBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.already = already;
    this.caution = caution;
    this.incToolbar = incToolbar;
    // Marks the included toolbar binding as contained in this one; the subclass then invalidates
    // and executes it together with its own bindings.
    setContainedBinding(this.incToolbar);
    this.output = output;
    this.scanBox = scanBox;
  }

  public abstract void setViewmodel(@Nullable ScanQRCodeViewModel viewmodel);

  @Nullable
  public ScanQRCodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBarcodeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBarcodeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast fails with ClassCastException if the mapper returns another binding type for
    // R.layout.activity_barcode_output.
    return (ActivityBarcodeOutputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_barcode_output, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBarcodeOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBarcodeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot set to false, the inflated view is not added to any view
    // group.
    return (ActivityBarcodeOutputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_barcode_output, null, false, bindingComponent);
  }

  public static ActivityBarcodeOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBarcodeOutputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Through the mapper, a view whose tag is null or differs from
    // "layout/activity_barcode_output_0" makes this throw rather than return a binding.
    return (ActivityBarcodeOutputBinding)bind(bindingComponent, view, R.layout.activity_barcode_output);
  }
}
