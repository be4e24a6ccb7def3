/*
 * Keeps the forgot-password screen in step with its ForgotPwdViewModel through a bit mask of dirty
 * flags. Setters and field-change callbacks raise bits under a lock, and executeBindings copies
 * and clears them in one step. It then uses them to choose which views to refresh and always
 * finishes by running the included toolbar's bindings. The mobile EditText is bound both ways:
 * model text is written in, and a text watcher writes user edits back into viewmodel.forgotmobile.
 * A click on loginButton calls the model's submit.
 */
package com.veldaZo.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldaZo.BR;
import com.veldaZo.R;
import com.veldaZo.generated.callback.OnClickListener;
import com.veldaZo.ui.mobile.modules.forgotPassword.ForgotPwdViewModel;

public class ForgotPasswordActivityBindingImpl extends ForgotPasswordActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Slot 0 is the root layout, 1 is mobile, 2 is loginButton, 3 is the included
        // toolbar, and 4–7 are the views located by id below. The include entry records that the
        // root (slot 0) holds an inc_toolbar layout stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"inc_toolbar"},
            new int[] {3},
            new int[] {R.layout.inc_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fgt_pwd, 4);
        sViewsWithIds.put(R.id.fgt_msg, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.signInButton, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ForgotPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eight-slot array that the private
        // constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: id 0 is the included toolbar and id 1 is
        // viewmodel.forgotmobile. onFieldChange dispatches on these ids.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (IncToolbarBinding) bindings[3]
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (CardView) bindings[7]
            , (View) bindings[6]
            );
        // Slots 0, 1 and 2 are not listed in sViewsWithIds. These are the views whose tags are
        // cleared here.
        this.loginButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only flag 0x8 set, so the first pass attaches the listeners and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 lies in both masks used by executeBindings (0xe and 0x8), so a full
                // invalidation refreshes every binding. The call also cascades into the toolbar.
                mDirtyFlags = 0x8L;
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
        // Work pending in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A non-ForgotPwdViewModel object passed
        // for BR.viewmodel throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((ForgotPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ForgotPwdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls inside mask 0xe, so the next pass re-reads forgotmobile from the new model
            // and moves the registration onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar as well.
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolbar((IncToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelForgotmobile((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolbar(IncToolbarBinding IncToolbar, int fieldId) {
        // BR._all means any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelForgotmobile(ObservableField<String> Viewmodel, int fieldId) {
        // Flag 0x2 is in mask 0xe, so a forgotmobile.set(...) rewrites the mobile text on the next
        // pass.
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
        // Copying and clearing inside one lock means flags raised while views are being updated
        // are kept for the following pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelForgotmobileGet = null;
        ForgotPwdViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelForgotmobile = null;

        // Example: after setViewmodel only 0x4 is set. 0x4 & 0xe = 0x4, so this branch runs, while
        // 0x4 & 0x8 = 0 skips the listener setup.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.forgotmobile
                    viewmodelForgotmobile = viewmodel.forgotmobile;
                }
                // Runs even when the field is null, so local field 1 always follows the current
                // model's field and drops any earlier one.
                updateRegistration(1, viewmodelForgotmobile);


                if (viewmodelForgotmobile != null) {
                    // read viewmodel.forgotmobile.get()
                    viewmodelForgotmobileGet = viewmodelForgotmobile.get();
                }
        }
        // Runs only after invalidateAll, so the click listener and text watcher are attached once
        // rather than on every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no field, the text is set to null.
            TextViewBindingAdapter.setText(this.mobile, viewmodelForgotmobileGet);
        }
        // Runs unconditionally, so the included toolbar's own pending changes are applied in the
        // same pass.
        executeBindingsOn(incToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ForgotPwdViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click with no model set does nothing.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.submit();
        }
    }
    /**
     * Reads the EditText's current text and stores it in viewmodel.forgotmobile, skipping the
     * write when the model or the field is null. Storing a new value reaches onFieldChange through
     * local field 1 and raises flag 0x2.
     */
    private InverseBindingListener mobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.forgotmobile.get()
            //         is viewmodel.forgotmobile.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobile);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.forgotmobile
            ObservableField<String> viewmodelForgotmobile = null;
            // viewmodel
            ForgotPwdViewModel viewmodel = mViewmodel;
            // viewmodel.forgotmobile != null
            boolean viewmodelForgotmobileJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelForgotmobile = viewmodel.forgotmobile;

                viewmodelForgotmobileJavaLangObjectNull = (viewmodelForgotmobile) != (null);
                if (viewmodelForgotmobileJavaLangObjectNull) {




                    viewmodelForgotmobile.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incToolbar
        flag 1 (0x2L): viewmodel.forgotmobile
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
