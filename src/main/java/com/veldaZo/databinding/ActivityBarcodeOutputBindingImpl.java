/*
 * Binding for the barcode output screen. It shows five observable fields of ScanQRCodeViewModel in
 * the views, copies text from three text views back into those fields, and forwards the button
 * click to OnRefreshClick. All change tracking goes through the bitmask mDirtyFlags: setViewmodel,
 * invalidateAll and the onChange handlers set bits under a lock. executeBindings then takes and
 * clears the mask and updates only the parts whose bits are set. The included toolbar binding is
 * invalidated, checked for pending work and executed along with this one.
 */
package com.veldaZo.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldaZo.BR;

public class ActivityBarcodeOutputBindingImpl extends ActivityBarcodeOutputBinding implements com.veldaZo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 9 slots; the view in slot 0 contains the inc_toolbar include, and
        // that include's binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"inc_toolbar"},
            new int[] {6},
            new int[] {com.veldaZo.R.layout.inc_toolbar});
        // Only scanBox (slot 7) and caution (slot 8) are listed by id; neither takes part in any
        // binding expression below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldaZo.R.id.scan_box, 7);
        sViewsWithIds.put(com.veldaZo.R.id.caution, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityBarcodeOutputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeOutputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed-field slots, 0 to 5, shared by updateRegistration and
        // onFieldChange. The view slots are: 1 output, 2 mboundView2, 3 already, 4 mboundView4, 5
        // mboundView5, 6 toolbar, 7 scanBox, 8 caution.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.veldaZo.databinding.IncToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.already.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.output.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.veldaZo.generated.callback.OnClickListener(this, 1);
        // Instance field initializers, including mDirtyFlags and the three inverse listeners, have
        // already run once super returned, so invalidateAll can schedule the first full pass.
        // mCallback2 is created just before, so that pass can attach it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x80 alone forces a full pass, since every mask
                // tested in executeBindings, such as 0xc1 or 0xe0, includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the toolbar here keeps hasPendingBindings and executeBindings, which also
        // consult it, in step with this binding.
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
        // Pending work in the included toolbar counts as pending here, even when no bit of this
        // binding is set.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel (1) is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veldaZo.ui.mobile.modules.scanner.ScanQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veldaZo.ui.mobile.modules.scanner.ScanQRCodeViewModel Viewmodel) {
        // The variable is stored before the bits are marked and BR.viewmodel is notified, so a
        // listener reading getViewmodel sees the new value.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xe0), so a new
            // viewmodel makes the next pass re-read all five fields and move each observer to the
            // new object. It is not part of 0x80, so the listeners are not attached again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 already, 1 isdesc, 2 output, 3
        // isAlready, 4 the toolbar binding, 5 alreadyDate; each handler sets the bit 1 shifted
        // left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAlready((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsdesc((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelOutput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsAlready((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncToolbar((com.veldaZo.databinding.IncToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewmodelAlreadyDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAlready(android.databinding.ObservableField<java.lang.String> ViewmodelAlready, int fieldId) {
        // Only fieldId BR._all marks the field dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsdesc(android.databinding.ObservableBoolean ViewmodelIsdesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOutput(android.databinding.ObservableField<java.lang.String> ViewmodelOutput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAlready(android.databinding.ObservableBoolean ViewmodelIsAlready, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.veldaZo.databinding.IncToolbarBinding IncToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAlreadyDate(android.databinding.ObservableField<java.lang.String> ViewmodelAlreadyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives during this
        // pass sets a bit in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAlreadyGet = null;
        boolean viewmodelIsdescGet = false;
        // Holds mboundView2's visibility, computed from isAlready alone.
        int viewmodelIsAlreadyViewmodelIsdescViewVISIBLEViewGONE = 0;
        com.veldaZo.ui.mobile.modules.scanner.ScanQRCodeViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelAlreadyDate = null;
        boolean viewmodelIsAlreadyGet = false;
        int viewmodelIsdescViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelOutputGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelOutput = null;
        android.databinding.ObservableField<java.lang.String> viewmodelAlready = null;
        android.databinding.ObservableBoolean viewmodelIsdesc = null;
        java.lang.String viewmodelAlreadyDateGet = null;
        android.databinding.ObservableBoolean viewmodelIsAlready = null;

        // 0xc1 is already (0x1) | viewmodel (0x40) | full rebind (0x80); the other blocks follow
        // the same pattern with their own low bit.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.already
                    viewmodelAlready = viewmodel.already;
                }
                // This is called even when viewmodelAlready is null, so slot 0 follows the current
                // viewmodel's field and later changes to it reach onFieldChange.
                updateRegistration(0, viewmodelAlready);


                if (viewmodelAlready != null) {
                    // read viewmodel.already.get()
                    viewmodelAlreadyGet = viewmodelAlready.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isdesc
                    viewmodelIsdesc = viewmodel.isdesc;
                }
                updateRegistration(1, viewmodelIsdesc);


                if (viewmodelIsdesc != null) {
                    // read viewmodel.isdesc.get()
                    viewmodelIsdescGet = viewmodelIsdesc.get();
                }
            // The 0x400 and 0x800 bits change only the local copy of the mask; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0xc2L) != 0) {
                if(!viewmodelIsdescGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read !viewmodel.isdesc.get() ? View.GONE : View.VISIBLE
                viewmodelIsdescViewVISIBLEViewGONE = (!viewmodelIsdescGet) ? 8 : 0;
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.output
                    viewmodelOutput = viewmodel.output;
                }
                updateRegistration(2, viewmodelOutput);


                if (viewmodelOutput != null) {
                    // read viewmodel.output.get()
                    viewmodelOutputGet = viewmodelOutput.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isAlready
                    viewmodelIsAlready = viewmodel.isAlready;
                }
                updateRegistration(3, viewmodelIsAlready);


                if (viewmodelIsAlready != null) {
                    // read viewmodel.isAlready.get()
                    viewmodelIsAlreadyGet = viewmodelIsAlready.get();
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(!viewmodelIsAlreadyGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !viewmodel.isAlready.get() ? View.GONE : View.VISIBLE
                viewmodelIsAlreadyViewmodelIsdescViewVISIBLEViewGONE = (!viewmodelIsAlreadyGet) ? 8 : 0;
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.alreadyDate
                    viewmodelAlreadyDate = viewmodel.alreadyDate;
                }
                updateRegistration(5, viewmodelAlreadyDate);


                if (viewmodelAlreadyDate != null) {
                    // read viewmodel.alreadyDate.get()
                    viewmodelAlreadyDateGet = viewmodelAlreadyDate.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // This runs when already, the viewmodel or a full rebind is dirty; with a null
            // viewmodel the text is set to null.
            TextViewBindingAdapter.setText(this.already, viewmodelAlreadyGet);
        }
        // Bit 0x80 comes only from invalidateAll or the initial all-ones mask, so the text
        // watchers that feed the inverse listeners, and the click listener, are attached on a full
        // pass and not on each field change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.already, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, alreadyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.output, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, outputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView2.setVisibility(viewmodelIsAlreadyViewmodelIsdescViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView4 shows viewmodel.alreadyDate, and edits to it are written back by
            // mboundView4androidTextAttrChanged.
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelAlreadyDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.output, viewmodelOutputGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.output.setVisibility(viewmodelIsdescViewVISIBLEViewGONE);
        }
        // Runs the toolbar binding's own pending updates as part of this pass.
        executeBindingsOn(incToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.veldaZo.ui.mobile.modules.scanner.ScanQRCodeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2, with id 1, is the only click callback; when
        // no viewmodel is set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.OnRefreshClick();
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener alreadyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the text of already changes: it reads the text and stores it in
        // viewmodel.already, skipping the write if the viewmodel or the field is null. A changed
        // value notifies slot 0, which sets bit 0x1, so the next pass pushes the value back to the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.already.get()
            //         is viewmodel.already.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(already);
            // viewmodel.already
            android.databinding.ObservableField<java.lang.String> viewmodelAlready = null;
            // viewmodel
            com.veldaZo.ui.mobile.modules.scanner.ScanQRCodeViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.already != null
            boolean viewmodelAlreadyJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAlready = viewmodel.already;

                viewmodelAlreadyJavaLangObjectNull = (viewmodelAlready) != (null);
                if (viewmodelAlreadyJavaLangObjectNull) {




                    viewmodelAlready.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView4 and viewmodel.alreadyDate, which is observed in slot 5 (bit
     * 0x20).
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.alreadyDate.get()
            //         is viewmodel.alreadyDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewmodel.alreadyDate != null
            boolean viewmodelAlreadyDateJavaLangObjectNull = false;
            // viewmodel
            com.veldaZo.ui.mobile.modules.scanner.ScanQRCodeViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.alreadyDate
            android.databinding.ObservableField<java.lang.String> viewmodelAlreadyDate = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAlreadyDate = viewmodel.alreadyDate;

                viewmodelAlreadyDateJavaLangObjectNull = (viewmodelAlreadyDate) != (null);
                if (viewmodelAlreadyDateJavaLangObjectNull) {




                    viewmodelAlreadyDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for output and viewmodel.output, which is observed in slot 2 (bit 0x4).
     */
    private android.databinding.InverseBindingListener outputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.output.get()
            //         is viewmodel.output.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(output);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.output
            android.databinding.ObservableField<java.lang.String> viewmodelOutput = null;
            // viewmodel
            com.veldaZo.ui.mobile.modules.scanner.ScanQRCodeViewModel viewmodel = mViewmodel;
            // viewmodel.output != null
            boolean viewmodelOutputJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOutput = viewmodel.output;

                viewmodelOutputJavaLangObjectNull = (viewmodelOutput) != (null);
                if (viewmodelOutputJavaLangObjectNull) {




                    viewmodelOutput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.already
        flag 1 (0x2L): viewmodel.isdesc
        flag 2 (0x4L): viewmodel.output
        flag 3 (0x8L): viewmodel.isAlready
        flag 4 (0x10L): incToolbar
        flag 5 (0x20L): viewmodel.alreadyDate
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): viewmodel.isAlready
        flag 9 (0x200L): !viewmodel.isAlready
        flag 10 (0x400L): viewmodel.isdesc
        flag 11 (0x800L): !viewmodel.isdesc
    flag mapping end*/
}
