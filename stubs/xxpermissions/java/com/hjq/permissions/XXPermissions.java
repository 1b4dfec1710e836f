// Stand-in for XXPermissions (com.hjq.permissions, not served by the registry): runtime permissions
// through the platform API (ContextCompat.checkSelfPermission, requestPermissions from a headless
// fragment), answering an OnPermissionCallback. Under Robolectric, where no permission dialog ever
// answers, the granted state that the test set up (ShadowApplication.grantPermissions) is the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) throw new IllegalArgumentException("no permission requested");
        List<String> denied = deniedOf(context, permissions);
        FragmentActivity activity = findActivity(context);
        if (denied.isEmpty() || activity == null || "robolectric".equals(Build.FINGERPRINT)) {
            answer(activity, permissions, callback);
            return;
        }
        // Every permission goes through the runtime dialog here, while XXPermissions sends special
        // permissions, such as drawing over other apps or all-files access, to their system
        // settings pages instead.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    static List<String> deniedOf(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Tells the callback what is granted now: granted ones first, then the refused ones. */
    static void answer(Activity activity, List<String> requested, OnPermissionCallback callback) {
        List<String> denied = activity != null ? deniedOf(activity, requested) : new ArrayList<>(requested);
        List<String> granted = new ArrayList<>(requested);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            boolean never = activity != null;
            for (String permission : denied) {
                if (activity == null || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = false;
                }
            }
            // Under Robolectric the "never ask again" flag is always false in this stub, since it
            // has no real dialog to read the rationale state from; XXPermissions itself has no
            // such test branch.
            callback.onDenied(denied, never && !"robolectric".equals(Build.FINGERPRINT));
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks the system once, answers the callback and removes itself. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "com.hjq.permissions.request";
        private static final int REQUEST_CODE = 0x3c5;
        List<String> permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            OnPermissionCallback answerTo = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            answer(requireActivity(), names.length > 0 ? Arrays.asList(names) : permissions, answerTo);
        }
    }
}
