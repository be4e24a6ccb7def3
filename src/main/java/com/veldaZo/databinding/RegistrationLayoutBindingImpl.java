/*
 * Binds the registration screen's name, mobile and email fields two-way to a
 * RegistrationViewModel, and sends the login button's click to its submit method. In mDirtyFlags,
 * bits 0x1, 0x2 and 0x8 mark the email, mobile and name fields, 0x4 the toolbar, 0x10 a replaced
 * viewmodel and 0x20 a full invalidation. Setters and field callbacks raise bits under the object
 * lock. executeBindings takes and clears those bits, re-reads and re-registers only the affected
 * ObservableFields, writes their text, and then runs the toolbar's pending bindings. Edits flow
 * back through three InverseBindingListeners.
 */
package com.veldaZo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldaZo.BR;
import com.veldaZo.R;

public class RegistrationLayoutBindingImpl extends RegistrationLayoutBinding implements com.veldaZo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one included layout, inc_toolbar, and mapBindings puts its
        // binding in slot 5 of the 14-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"inc_toolbar"},
            new int[] {5},
            new int[] {R.layout.inc_toolbar});
        // Id-only views fill slots 6 to 13. Slots 0 to 5 are the root, nameField, mobile,
        // emailField, loginButton and the toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginView, 6);
        sViewsWithIds.put(R.id.name_rl, 7);
        sViewsWithIds.put(R.id.nameImg, 8);
        sViewsWithIds.put(R.id.emailFieldLy, 9);
        sViewsWithIds.put(R.id.mailImg, 10);
        sViewsWithIds.put(R.id.email_rl, 11);
        sViewsWithIds.put(R.id.emailImg, 12);
        sViewsWithIds.put(R.id.signInButton, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener emailFieldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies emailField's text into viewmodel.email after each edit; the text is dropped when
        // the viewmodel or its email field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.get()
            //         is viewmodel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;
            // viewmodel
            com.veldaZo.ui.mobile.modules.registration.RegistrationViewModel viewmodel = mViewmodel;
            // viewmodel.email
            android.databinding.ObservableField<java.lang.String> viewmodelEmail = null;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEmail = viewmodel.email;

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    // Once executeBindings has registered slot 0 on this field, this set returns
                    // through onChangeViewmodelEmail as bit 0x1.
                    viewmodelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path from mobile into viewmodel.mobile, which is watched in slot 1 with bit 0x2.
     */
    private android.databinding.InverseBindingListener mobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mobile.get()
            //         is viewmodel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobile);
            // localize variables for thread safety
            // viewmodel
            com.veldaZo.ui.mobile.modules.registration.RegistrationViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mobile != null
            boolean viewmodelMobileJavaLangObjectNull = false;
            // viewmodel.mobile
            android.databinding.ObservableField<java.lang.String> viewmodelMobile = null;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelMobile = viewmodel.mobile;

                viewmodelMobileJavaLangObjectNull = (viewmodelMobile) != (null);
                if (viewmodelMobileJavaLangObjectNull) {




                    viewmodelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path from nameField into viewmodel.name, which is watched in slot 3 with bit 0x8.
     */
    private android.databinding.InverseBindingListener nameFieldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.get()
            //         is viewmodel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameField);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.veldaZo.ui.mobile.modules.registration.RegistrationViewModel viewmodel = mViewmodel;
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel.name
            android.databinding.ObservableField<java.lang.String> viewmodelName = null;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelName = viewmodel.name;

                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    viewmodelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings resolves the tagged views, the include and sViewsWithIds into 14 slots for the
     * private constructor.
     */
    public RegistrationLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RegistrationLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is email, 1 mobile, 2 the toolbar and 3 name, matching
        // onFieldChange. The argument order must match the superclass constructor, and slot 5 is
        // cast to the toolbar's binding type.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.veldaZo.databinding.IncToolbarBinding) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.CardView) bindings[13]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.emailField.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        this.nameField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.veldaZo.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass pending, so the first executeBindings attaches the watchers and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every field mask that executeBindings tests (0x3b, 0x31, 0x32 and
                // 0x38), so on its own it forces a full pass. The toolbar is invalidated
                // separately.
                mDirtyFlags = 0x20L;
        }
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted, the same id used by notifyPropertyChanged. Any other id
        // returns false.
        if (BR.viewmodel == variableId) {
            // A wrong type throws ClassCastException; null makes the next pass empty all three
            // fields.
            setViewmodel((com.veldaZo.ui.mobile.modules.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veldaZo.ui.mobile.modules.registration.RegistrationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 sits in 0x31, 0x32 and 0x38, so all three fields are re-read and
            // re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar, so both bindings use the same lifecycle
        // owner.
        this.incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids follow the slot numbering fixed in the constructor: 0 email, 1 mobile, 2
        // toolbar and 3 name. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncToolbar((com.veldaZo.databinding.IncToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(android.databinding.ObservableField<java.lang.String> ViewmodelEmail, int fieldId) {
        // Only BR._all, which an ObservableField change sends, raises a bit and returns true;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobile(android.databinding.ObservableField<java.lang.String> ViewmodelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.veldaZo.databinding.IncToolbarBinding IncToolbar, int fieldId) {
        // Bit 0x4 is in none of the masks that executeBindings tests; it only keeps
        // hasPendingBindings true until the next pass clears the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(android.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives mid-pass
            // raises new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailGet = null;
        com.veldaZo.ui.mobile.modules.registration.RegistrationViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMobileGet = null;
        java.lang.String viewmodelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelName = null;
        android.databinding.ObservableField<java.lang.String> viewmodelEmail = null;
        android.databinding.ObservableField<java.lang.String> viewmodelMobile = null;

        // 0x3b is every bit except the toolbar's 0x4, so a toolbar-only change skips reading the
        // viewmodel.
        if ((dirtyFlags & 0x3bL) != 0) {


                // 0x31 is 0x1|0x10|0x20. Example: a name edit alone gives 0x8, and 0x8 & 0x31 is
                // 0, so email is neither re-read nor rewritten.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.email
                            viewmodelEmail = viewmodel.email;
                        }
                        // Called even with no viewmodel, so slot 0 drops a field from a replaced
                        // viewmodel or moves to the new one.
                        updateRegistration(0, viewmodelEmail);


                        if (viewmodelEmail != null) {
                            // read viewmodel.email.get()
                            viewmodelEmailGet = viewmodelEmail.get();
                        }
                }
                // 0x32 is 0x2|0x10|0x20, the mask for mobile, whose field is registered in slot 1.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mobile
                            viewmodelMobile = viewmodel.mobile;
                        }
                        updateRegistration(1, viewmodelMobile);


                        if (viewmodelMobile != null) {
                            // read viewmodel.mobile.get()
                            viewmodelMobileGet = viewmodelMobile.get();
                        }
                }
                // 0x38 is 0x8|0x10|0x20, the mask for name. Its field uses slot 3 because slot 2
                // belongs to the toolbar.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.name
                            viewmodelName = viewmodel.name;
                        }
                        updateRegistration(3, viewmodelName);


                        if (viewmodelName != null) {
                            // read viewmodel.name.get()
                            viewmodelNameGet = viewmodelName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value, from a missing viewmodel or field, empties emailField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewmodelEmailGet);
        }
        // Watchers and the click listener are attached only on a full invalidation. They read
        // mViewmodel when they fire, so a new viewmodel needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mCallback3);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, viewmodelMobileGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, viewmodelNameGet);
        }
        // Runs after this binding's own views are updated and flushes any pending toolbar bindings
        // in the same pass.
        executeBindingsOn(incToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.veldaZo.ui.mobile.modules.registration.RegistrationViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // sourceId is not checked because mCallback3 is this binding's only click wrapper. Clicks
        // with no viewmodel do nothing.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.submit();
        }
    }
}
