package com.veldaZo.ui.core;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.utils.preference.SharedPref;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Every screen's base: injects sharedPref, applies the default font that ScannerApp configures
 * and sets up the screen's own toolbar.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    protected SharedPref sharedPref;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScannerApp.getComponent().injects(this);
    }

    /**
     * The layout's own title view shows the title, so the bar shows none; its up arrow goes back.
     */
    public void configureToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void hideHomeAsUpIndicator() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
