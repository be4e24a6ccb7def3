/*
 * Keeps the toolbar's two labels in step with a BaseViewModel and routes clicks on the logout
 * label to its logOut. setViewmodel and the field callbacks raise bits in a lock-guarded dirty
 * mask. executeBindings copies and clears that mask, then uses masks 0xd and 0xe to re-read and
 * re-register only the title or the logout text that changed. Flag 0x8, set only by invalidateAll,
 * attaches the click listener.
 */
package com.veldaZo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.veldaZo.BR;
import com.veldaZo.generated.callback.OnClickListener;
import com.veldaZo.ui.core.BaseViewModel;

public class IncToolbarBindingImpl extends IncToolbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds all three bound views in the
        // layout itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback4;

    public IncToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the toolbar (the root), 1 is logoutTitle and 2 is toolbarTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is viewmodel.toolBarTitle and 1 is viewmodel.logoutTitle. onFieldChange
        // dispatches on these ids.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (Toolbar) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.logoutTitle.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 remains, and it lies in both masks 0xd and 0xe, so the next pass
                // refreshes both labels and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A wrong object type for BR.viewmodel throws ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BaseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model causes both titles to be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelToolBarTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLogoutTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelToolBarTitle(ObservableField<String> Viewmodel, int fieldId) {
        // BR._all means any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 lies only in mask 0xd, so only toolbarTitle is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLogoutTitle(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x2 lies only in mask 0xe, so only logoutTitle is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so changes raised during the update
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelToolBarTitleGet = null;
        String viewmodelLogoutTitleGet = null;
        ObservableField<String> viewmodelLogoutTitle = null;
        BaseViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelToolBarTitle = null;

        // 0xf is the union of all four flags, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: toolBarTitle.set("Home") raises 0x1. 0x1 & 0xd = 0x1, so the title is read,
            // while 0x1 & 0xe = 0 leaves logoutTitle and its registration untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.toolBarTitle
                        viewmodelToolBarTitle = viewmodel.toolBarTitle;
                    }
                    // Called with null too, so local field 0 drops an earlier model's field when
                    // there is no current one.
                    updateRegistration(0, viewmodelToolBarTitle);


                    if (viewmodelToolBarTitle != null) {
                        // read viewmodel.toolBarTitle.get()
                        viewmodelToolBarTitleGet = viewmodelToolBarTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.logoutTitle
                        viewmodelLogoutTitle = viewmodel.logoutTitle;
                    }
                    updateRegistration(1, viewmodelLogoutTitle);


                    if (viewmodelLogoutTitle != null) {
                        // read viewmodel.logoutTitle.get()
                        viewmodelLogoutTitleGet = viewmodelLogoutTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or field sets the text to null.
            TextViewBindingAdapter.setText(this.logoutTitle, viewmodelLogoutTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only after invalidateAll, which the constructor calls, so it is not set
            // again on every pass.
            this.logoutTitle.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.toolbarTitle, viewmodelToolBarTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        BaseViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no model set the click is ignored; otherwise logOut is called.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.logOut();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.toolBarTitle
        flag 1 (0x2L): viewmodel.logoutTitle
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
