/*
 * Static helpers for validating email input, turning request failures into user-facing text, and
 * converting dp to pixels. gethttpException maps exception types and HTTP status codes to fixed
 * messages. getApiErrorMsg instead prefers the text the server put in the error body.
 */
package com.veldaZo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.veldaZo.R;
import com.veldaZo.app.ScannerApp;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class AppUtils {

    public static final boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false before the pattern is tried.
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * type selects screen-specific wording for some statuses: 1 for 401, 2 and 3 for 422, 4 for
     * 404; any other value gets the generic text. For example an HttpException with code 422 and
     * type 3 yields the fake-goods warning.
     */
    public static String gethttpException(Throwable t, int type) {
        String err = "";
        if (t instanceof UnknownHostException) {
            err = "Please check your internet connection";
        } else if (t instanceof ConnectException) {
            err = "Please check your internet connection";
        } else if (t instanceof HttpException) {
            int code = ((HttpException) t).code();
            switch (code) {
                // Status 400 gives the barcode message whatever the type.
                case HttpsURLConnection.HTTP_BAD_REQUEST:
                    err = "Barcode details not found";
                    break;
                case HttpsURLConnection.HTTP_UNAUTHORIZED:
                    if(type == 1) {
                        err = "Invalid mobile number or password";
                    } else {
                        err = "Unauthorized";
                    }
                    break;
                // 422 Unprocessable Entity
                case 422:
                    if (type == 2) {
                        err = "Email or Mobile has already been taken";
                    } else if (type == 3){
                        err = "These are fake goods be Aware from them";
                    } else {
                        err = "Unprocessable Entity";
                    }
                    break;
                case HttpsURLConnection.HTTP_NOT_FOUND:
                    if (type == 4){
                        err = "No record exist";
                    } else {
                        err = "Not found";
                    }
                    break;
                case HttpsURLConnection.HTTP_FORBIDDEN:
                    err = "Forbidden";
                    break;
                case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                    err = "Internal server error";
                    break;
                case HttpsURLConnection.HTTP_BAD_GATEWAY:
                    err = "Bad Gateway";
                    break;
                // Unlisted statuses, like the non-network exceptions below, fall back to the
                // exception's own message, which may be null.
                default:
                    err = t.getMessage();
            }
        } else {
            err = t.getMessage();
        }
        return err;
    }

    public static String getApiErrorMsg(Throwable t) {
        String err = "";
        // Only UnknownHostException gets the resource string here; a ConnectException falls
        // through to its own message.
        if (t instanceof UnknownHostException) {
            err = ScannerApp.AppContext.getString(R.string.network_connection);
        } else if (t instanceof HttpException) {
            // A body such as {"message":"x","error":"y"} yields x. error is used only when message
            // is absent, and bodies that cannot be read or parsed fall back to the exception
            // message.
            ResponseBody responseBody = ((HttpException) t).response().errorBody();
            try {
                JSONObject jsonObject = new JSONObject(new String(responseBody.bytes()));
                if (jsonObject.has("message")) {
                    err = jsonObject.getString("message");
                } else if(jsonObject.has("error")){
                    err = jsonObject.getString("error");
                } else {
                    err = t.getMessage();
                }
            } catch (JSONException e) {
                err = t.getMessage();
            } catch (IOException e) {
                err = t.getMessage();
            }
        } else {
            err = t.getMessage();
        }
        return err;
    }

    public static int convertDpToPixel(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16 dp at density 2.75 is 44.0, giving 44; 3 dp at density
        // 1.5 is 4.5, which rounds to 5.
        return Math.round(dp * density);
    }
}
