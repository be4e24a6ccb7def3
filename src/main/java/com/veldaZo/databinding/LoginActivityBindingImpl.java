/*
 * Keeps the login screen's mobile and password EditTexts in two-way sync with a LoginViewModel,
 * and sends three clicks to its forgot, submit and signUp methods. mDirtyFlags marks the stale
 * parts: 0x1 is the mobile field, 0x2 the password field, 0x4 a replaced viewmodel and 0x8 a full
 * invalidation. Setters and observable-field callbacks raise bits under the object lock.
 * executeBindings takes and clears those bits, then re-reads and re-registers only the affected
 * ObservableFields and writes their text into the views. Edits flow back through the two
 * InverseBindingListeners, and clicks reach _internalCallbackOnClick with a source id.
 */
package com.veldaZo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldaZo.BR;
import com.veldaZo.R;

public class LoginActivityBindingImpl extends LoginActivityBinding implements com.veldaZo.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but appear in no expression take fixed slots 6 to 13 of the
        // 14-slot bindings array, and mapBindings finds them by id. Slots 0 to 5 hold the root and
        // the five views used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginView, 6);
        sViewsWithIds.put(R.id.emailFieldLy, 7);
        sViewsWithIds.put(R.id.mailImg, 8);
        sViewsWithIds.put(R.id.passwordFieldLY, 9);
        sViewsWithIds.put(R.id.passwordImg, 10);
        sViewsWithIds.put(R.id.forgot_pwd, 11);
        sViewsWithIds.put(R.id.signInButton, 12);
        sViewsWithIds.put(R.id.signup_msg, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot-3 layout whose click goes to forgot through mCallback5; it is not passed to the
     * superclass, so it is held here for executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback7, mCallback6 and mCallback5 carry source ids 3, 2 and 1, which
     * _internalCallbackOnClick maps to signUp, submit and forgot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits mobile and copies its text into viewmodel.mobile; the text is
        // dropped silently if no viewmodel is set or its mobile field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mobile.get()
            //         is viewmodel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobile);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.veldaZo.ui.mobile.modules.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.mobile
            android.databinding.ObservableField<java.lang.String> viewmodelMobile = null;
            // viewmodel.mobile != null
            boolean viewmodelMobileJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelMobile = viewmodel.mobile;

                viewmodelMobileJavaLangObjectNull = (viewmodelMobile) != (null);
                if (viewmodelMobileJavaLangObjectNull) {




                    // Once executeBindings has registered slot 0 on this field, this binding hears
                    // the set: onChangeViewmodelMobile raises bit 0x1, and the next pass writes
                    // the value back into mobile.
                    viewmodelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as above, from passwordField into viewmodel.password, with the same silent
     * drop when either is null.
     */
    private android.databinding.InverseBindingListener passwordFieldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.veldaZo.ui.mobile.modules.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.password
            android.databinding.ObservableField<java.lang.String> viewmodelPassword = null;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelPassword = viewmodel.password;

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 14-element array from the view tags and sViewsWithIds;
     * the private constructor then unpacks that array.
     */
    public LoginActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds viewmodel.mobile and slot 1 holds
        // viewmodel.password, matching updateRegistration and onFieldChange. Array slots must line
        // up with the superclass parameter order, and a view whose type changes in the layout
        // fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mobile.setTag(null);
        this.passwordField.setTag(null);
        this.signup.setTag(null);
        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.veldaZo.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.veldaZo.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.veldaZo.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass pending, so the first executeBindings attaches every listener
        // and fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, and this replaces the initial -1. Bit 0x8
                // belongs to every mask that executeBindings tests (0xf, 0xd and 0xe), so on its
                // own it forces all the work.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted, the same id passed to notifyPropertyChanged in
        // setViewmodel. Any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            // A value of the wrong type throws ClassCastException here. Null is accepted, and the
            // next pass then empties both fields.
            setViewmodel((com.veldaZo.ui.mobile.modules.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.veldaZo.ui.mobile.modules.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so after a new viewmodel the next pass re-reads and
            // re-registers both text fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the bindable viewmodel property changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 for mobile
        // and 1 for password. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMobile(android.databinding.ObservableField<java.lang.String> ViewmodelMobile, int fieldId) {
        // Changes from an ObservableField arrive as BR._all. Any other fieldId leaves the flags
        // alone and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the mobile handler, but it raises bit 0x2, which the mask 0xe reads back.
     */
    private boolean onChangeViewmodelPassword(android.databinding.ObservableField<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that lands during this pass
            // raises fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMobileGet = null;
        com.veldaZo.ui.mobile.modules.login.LoginViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelMobile = null;
        android.databinding.ObservableField<java.lang.String> viewmodelPassword = null;

        // 0xf covers bits 0x1 to 0x8, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so mobile is re-read when its field changed, the viewmodel
                // was replaced or everything was invalidated. Example: a password edit alone gives
                // 0x2, and 0x2 & 0xd is 0, so mobile is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mobile
                            viewmodelMobile = viewmodel.mobile;
                        }
                        // Runs even when viewmodel is null, so a field from a replaced viewmodel
                        // stops notifying this binding; passing a new field moves slot 0 onto it.
                        updateRegistration(0, viewmodelMobile);


                        // A missing field leaves the text null, and setText then empties mobile.
                        if (viewmodelMobile != null) {
                            // read viewmodel.mobile.get()
                            viewmodelMobileGet = viewmodelMobile.get();
                        }
                }
                // 0xe is 0x2|0x4|0x8, the password counterpart of 0xd, and its field is registered
                // in slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.password
                            viewmodelPassword = viewmodel.password;
                        }
                        updateRegistration(1, viewmodelPassword);


                        if (viewmodelPassword != null) {
                            // read viewmodel.password.get()
                            viewmodelPasswordGet = viewmodelPassword.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation (0x8). Replacing the viewmodel
            // does not reattach them, because each one reads mViewmodel when it fires.
            this.loginButton.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback5);
            // Only the inverse listener is installed, so each text change in mobile calls
            // mobileandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
            this.signup.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the value read above, which is null when the viewmodel or its mobile field is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, viewmodelMobileGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewmodelPasswordGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.veldaZo.ui.mobile.modules.login.LoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read once above. With no viewmodel every click is ignored, and an id
        // outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.forgot();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.submit();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.signUp();
                }
                break;
            }
        }
    }
}
