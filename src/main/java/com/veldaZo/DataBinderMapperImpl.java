/*
 * Turns a layout resource id plus an inflated view into the matching binding object for the six
 * layouts listed here. It also answers the reverse lookups the binding library asks for.
 * getDataBinder first maps the resource id to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view's tag is exactly "layout/<name>_0"
 * before it builds the binding. getLayoutId goes the other way, from a tag string to a resource
 * id, and convertBrIdToString turns BR ids into their names.
 */
package com.veldaZo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veldaZo.databinding.ActivityBarcodeOutputBindingImpl;
import com.veldaZo.databinding.ForgotPasswordActivityBindingImpl;
import com.veldaZo.databinding.IncToolbarBindingImpl;
import com.veldaZo.databinding.LoginActivityBindingImpl;
import com.veldaZo.databinding.RegistrationLayoutBindingImpl;
import com.veldaZo.databinding.SplashScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of these six.
   */
  private static final int LAYOUT_ACTIVITYBARCODEOUTPUT = 1;

  private static final int LAYOUT_FORGOTPASSWORDACTIVITY = 2;

  private static final int LAYOUT_INCTOOLBAR = 3;

  private static final int LAYOUT_LOGINACTIVITY = 4;

  private static final int LAYOUT_REGISTRATIONLAYOUT = 5;

  private static final int LAYOUT_SPLASHSCREEN = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_output, LAYOUT_ACTIVITYBARCODEOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_activity, LAYOUT_FORGOTPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_toolbar, LAYOUT_INCTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_layout, LAYOUT_REGISTRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, which skips the tag check and falls through to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null; the tag is what confirms which layout the
      // view was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: for code 4, a tag of "layout/login_activity_0"
      // builds a LoginActivityBindingImpl, and any other non-null tag throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBARCODEOUTPUT: {
          if ("layout/activity_barcode_output_0".equals(tag)) {
            return new ActivityBarcodeOutputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_output is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDACTIVITY: {
          if ("layout/forgot_password_activity_0".equals(tag)) {
            return new ForgotPasswordActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCTOOLBAR: {
          if ("layout/inc_toolbar_0".equals(tag)) {
            return new IncToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLAYOUT: {
          if ("layout/registration_layout_0".equals(tag)) {
            return new RegistrationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for registration_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout/splash_screen_0".equals(tag)) {
            return new SplashScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout here is handled by this variant: after the tag check on the first view, every path
   * that does not throw ends in the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: turns a root view tag back into its layout resource id,
   * giving 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed result is null for an unknown tag, and mapping that to 0 keeps the unboxing from
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry, such as 2, come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only other mapper offered is the one from the data binding base adapters library.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, this table is built on its first use by convertBrIdToString; the capacity
   * of 3 is only an initial size for the two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder checks, so a tag accepted there also resolves
   * here to its layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_barcode_output_0", R.layout.activity_barcode_output);
      sKeys.put("layout/forgot_password_activity_0", R.layout.forgot_password_activity);
      sKeys.put("layout/inc_toolbar_0", R.layout.inc_toolbar);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/registration_layout_0", R.layout.registration_layout);
      sKeys.put("layout/splash_screen_0", R.layout.splash_screen);
    }
  }
}
