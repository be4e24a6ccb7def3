/*
 * Custom data-binding attributes for layouts: image loading for Fresco and plain image views, a
 * focus listener, and linking a TabLayout to a ViewPager. Each static method is called by the
 * binding with the attribute's evaluated value and applies it straight to the view.
 */
package com.veldaZo.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldaZo.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * This is Utility class to override or extend parent DatabindingAdapter util
 */

public class BindingUtilAdapter {

    /**
     * Bind imageview src with url
     * @param imageView imageView
     * @param imageUrl image path
     */
    @BindingAdapter(value = {"imageUrl"})
    public static void setImageUrl(SimpleDraweeView imageView, String imageUrl) {
        // A null or empty URL shows the light grey color resource, replacing whatever image was
        // shown before.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setActualImageResource(R.color.light_grey);
        }
        else {
            imageView.setImageURI(Uri.parse(imageUrl));
        }
    }

    @BindingAdapter("focusListener")
    public static void setFocusListener(View view, View.OnFocusChangeListener focusListener) {
        view.setOnFocusChangeListener(focusListener);
    }

    /**
     * Set image drawable res (fresco)
     * @param imageView imageview
     * @param source source
     */
    @BindingAdapter(value = { "imageSrc" })
    public static void setImageSrc(SimpleDraweeView imageView, @DrawableRes int source) {
        imageView.setActualImageResource(source);
    }

    @BindingAdapter("src")
    public static void setImageSrc(ImageView view, Drawable source) {
        view.setImageDrawable(source);
    }

    @BindingAdapter("pager")
    public static void bindViewPagerTabs(TabLayout tabLayout, ViewPager viewPager) {
        // The true flag makes the tabs rebuild when the pager's adapter changes.
        tabLayout.setupWithViewPager(viewPager,true);
    }

    /**
     * Recurses through nested groups and sets the selected state only on leaf views; the groups
     * themselves keep theirs.
     */
    private static void makeViewSelected(View view, boolean selected){
        if(view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) view;
            for(int i = 0; i < viewGroup.getChildCount(); i++){
                makeViewSelected(viewGroup.getChildAt(i), selected);
            }
        }
        else{
            view.setSelected(selected);
        }
    }

    /**
     * Set image drawable res
     * @param imageView imageview
     * @param source source
     */
    @BindingAdapter(value = { "imageSrc" })
    public static void setImageDrawable(ImageView imageView, int source) {
        // Same imageSrc attribute as the Fresco version above, but for a plain ImageView taking a
        // resource id.
        imageView.setImageResource(source);
    }
}
