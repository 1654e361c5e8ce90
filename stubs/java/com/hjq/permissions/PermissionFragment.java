// Stand-in for XXPermissions (not served here): a headless fragment that asks Android for the permissions and reports back.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5A;
    private ArrayList<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private boolean requested;

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissions == null) { // re-created by the system without its request
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        if (requested) return;
        requested = true;
        // a special permission is granted on its settings page; the runtime ones follow on return
        for (String p : permissions) {
            // Only the all-files-access settings page is opened here, since isSpecial knows no
            // other special permission, while the library opens a settings page for each special
            // kind.
            if (XXPermissions.isSpecial(p) && !XXPermissions.isGranted(getActivity(), p)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                try {
                    startActivityForResult(intent, REQUEST_CODE);
                    return;
                } catch (RuntimeException e) {
                    break;
                }
            }
        }
        requestRuntime();
    }

    private void requestRuntime() {
        List<String> runtime = new ArrayList<>();
        for (String p : XXPermissions.getDenied(getActivity(), permissions)) {
            if (!XXPermissions.isSpecial(p)) runtime.add(p);
        }
        if (runtime.isEmpty() || Build.VERSION.SDK_INT < 23) finish();
        else requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) requestRuntime();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        if (requestCode == REQUEST_CODE) finish();
    }

    private void finish() {
        Activity activity = getActivity();
        List<String> denied = XXPermissions.getDenied(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (callback != null) {
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean doNotAskAgain = false;
                for (String p : denied) {
                    if (!XXPermissions.isSpecial(p) && !activity.shouldShowRequestPermissionRationale(p)) doNotAskAgain = true;
                }
                callback.onDenied(denied, doNotAskAgain);
            }
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
