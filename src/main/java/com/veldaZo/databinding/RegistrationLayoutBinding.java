/*
 * Declares the registration screen's binding: each view of registration_layout is a public final
 * field, the included toolbar has its own IncToolbarBinding, and the RegistrationViewModel is a
 * bindable property. The static inflate and bind methods create or attach an instance through
 * DataBindingUtil, using the default component unless one is given. A concrete subclass supplies
 * setViewmodel and the code that moves data between the views and the viewmodel.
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

import com.veldaZo.R;
import com.veldaZo.ui.mobile.modules.registration.RegistrationViewModel;

public abstract class RegistrationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailField;
    @NonNull
    public final RelativeLayout emailFieldLy;
    @NonNull
    public final ImageView emailImg;
    @NonNull
    public final RelativeLayout emailRl;
    @NonNull
    public final IncToolbarBinding incToolbar;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final LinearLayout loginView;
    @NonNull
    public final ImageView mailImg;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final ImageView nameImg;
    @NonNull
    public final RelativeLayout nameRl;
    @NonNull
    public final CardView signInButton;
    @Bindable
    protected RegistrationViewModel mViewmodel;

    protected RegistrationLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText emailField
        , RelativeLayout emailFieldLy
        , ImageView emailImg
        , RelativeLayout emailRl
        , IncToolbarBinding incToolbar
        , Button loginButton
        , LinearLayout loginView
        , ImageView mailImg
        , EditText mobile
        , EditText nameField
        , ImageView nameImg
        , RelativeLayout nameRl
        , CardView signInButton
        ) {
        // localFieldCount sizes the slots that the subclass uses for observable registrations.
        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
        this.emailFieldLy = emailFieldLy;
        this.emailImg = emailImg;
        this.emailRl = emailRl;
        this.incToolbar = incToolbar;
        // Registers the included toolbar's binding as contained in this one.
        setContainedBinding(this.incToolbar);
        this.loginButton = loginButton;
        this.loginView = loginView;
        this.mailImg = mailImg;
        this.mobile = mobile;
        this.nameField = nameField;
        this.nameImg = nameImg;
        this.nameRl = nameRl;
        this.signInButton = signInButton;
    }
    /**
     * RegistrationLayoutBindingImpl stores the value in mViewmodel, raises its dirty bit and
     * requests a rebind.
     */
    public abstract void setViewmodel(@Nullable RegistrationViewModel viewmodel);
    @Nullable
    public RegistrationViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static RegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. With attachToRoot true, the new tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegistrationLayoutBinding)DataBindingUtil.<RegistrationLayoutBinding>inflate(inflater, R.layout.registration_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and no attaching, the tree is built standalone and left for the caller
        // to place.
        return (RegistrationLayoutBinding)DataBindingUtil.<RegistrationLayoutBinding>inflate(inflater, R.layout.registration_layout, null, false, bindingComponent);
    }
    public static RegistrationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RegistrationLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from registration_layout; the layout id selects which
        // binding to build.
        return (RegistrationLayoutBinding)bind(bindingComponent, view, R.layout.registration_layout);
    }
}
