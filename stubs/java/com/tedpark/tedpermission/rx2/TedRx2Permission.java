// Stand-in for TedPermission's RxJava 2 module, whose version the app was written for is not
// served: it reports the platform's grant state of the asked permissions. The system's
// permission prompt belongs to the device and is not rebuilt.
package com.tedpark.tedpermission.rx2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TedRx2Permission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String[] permissions = {};

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Emits one result, granted when every asked permission is, then completes. */
        public Observable<TedPermissionResult> request() {
            return Observable.fromCallable(() -> {
                List<String> denied = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission);
                    }
                }
                return new TedPermissionResult(denied);
            });
        }
    }

    public static class TedPermissionResult {
        private final List<String> deniedPermissions;

        TedPermissionResult(List<String> deniedPermissions) {
            this.deniedPermissions = deniedPermissions;
        }

        public boolean isGranted() {
            return deniedPermissions.isEmpty();
        }

        public List<String> getDeniedPermissions() {
            return deniedPermissions;
        }
    }
}
