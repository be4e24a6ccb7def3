package com.veldaZo.ui.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;

/**
 * A screen whose layout is bound to its view model. The subclass fills mBaseViewModel in
 * setBaseViewModel and binds the view model in onBindContentView.
 */
public abstract class DataBindingActivity<T extends ViewDataBinding> extends BaseActivity {

    private final int mLayoutId;
    protected BaseViewModel mBaseViewModel;

    public DataBindingActivity(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    protected abstract void setBaseViewModel();

    protected abstract void onBindContentView(T binding);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseViewModel();
        mBaseViewModel.setActivity(this);
        onBindContentView(DataBindingUtil.setContentView(this, mLayoutId));
    }

    @Override
    protected void onDestroy() {
        // Requests and timers of this screen end with it.
        mBaseViewModel.mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
