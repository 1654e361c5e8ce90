// Stand-in for XXPermissions (not served here): requests go to Android's own runtime permission requests (PermissionFragment).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Already granted: onGranted at once; otherwise the interceptor launches the request. */
    public void request(OnPermissionCallback callback) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity) || permissions.isEmpty()) return;
        Activity activity = (Activity) c;
        IPermissionInterceptor i = interceptor != null ? interceptor : new IPermissionInterceptor() {};
        List<String> all = new ArrayList<>(permissions);
        if (getDenied(activity, all).isEmpty()) {
            if (callback != null) callback.onGranted(all, true);
            i.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        i.launchPermissionRequest(activity, all, callback);
    }

    /** Permissions granted on a settings page rather than by the runtime dialog. */
    public static boolean isSpecial(String permission) {
        // Only all-files access counts as special here, while the library also treats other
        // permissions, such as drawing over other apps or changing system settings, as special.
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            boolean granted;
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= 30) {
                granted = Environment.isExternalStorageManager();
            } else {
                String asked = isSpecial(p) ? Manifest.permission.READ_EXTERNAL_STORAGE : p;
                granted = ContextCompat.checkSelfPermission(context, asked) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) return false;
        }
        return true;
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) denied.add(p);
        }
        return denied;
    }
}
