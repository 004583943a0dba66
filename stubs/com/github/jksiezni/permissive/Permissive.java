// Stand-in for jksiezni Permissive (not served): checks runtime permissions, asks for the missing ones and reports granted and refused ones to the listeners.
package com.github.jksiezni.permissive;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class Permissive {
    private static final String TAG = "com.github.jksiezni.permissive.PermissiveFragment";
    private static final SparseArray<Request> PENDING = new SparseArray<>();
    private static int nextRequestCode = 0x4d00;

    private Permissive() {
    }

    public static class Request {
        private final String[] permissions;
        private PermissionsGrantedListener grantedListener;
        private PermissionsRefusedListener refusedListener;

        public Request(String... permissions) {
            this.permissions = permissions;
        }

        public Request whenPermissionsGranted(PermissionsGrantedListener listener) {
            this.grantedListener = listener;
            return this;
        }

        public Request whenPermissionsRefused(PermissionsRefusedListener listener) {
            this.refusedListener = listener;
            return this;
        }

        /**
         * Reports at once when every permission is held; otherwise asks the user for the missing
         * ones and reports when the answer comes back.
         */
        public void execute(Activity activity) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                deliver(permissions, new String[0]);
                return;
            }
            int requestCode;
            synchronized (PENDING) {
                requestCode = nextRequestCode++ & 0xffff;
                PENDING.put(requestCode, this);
            }
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                PermissiveFragment fragment = new PermissiveFragment();
                Bundle args = new Bundle();
                args.putStringArray("permissions", missing.toArray(new String[0]));
                args.putInt("requestCode", requestCode);
                fragment.setArguments(args);
                fm.beginTransaction().add(fragment, TAG + requestCode).commitNowAllowingStateLoss();
            } else {
                // Without a fragment host the answer goes to the activity's own onRequestPermissionsResult.
                synchronized (PENDING) {
                    PENDING.remove(requestCode);
                }
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
            }
        }

        void onResult(Activity activity) {
            List<String> granted = new ArrayList<>();
            List<String> refused = new ArrayList<>();
            for (String permission : permissions) {
                if (activity != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    refused.add(permission);
                }
            }
            deliver(granted.toArray(new String[0]), refused.toArray(new String[0]));
        }

        private void deliver(String[] granted, String[] refused) {
            if (granted.length > 0 && grantedListener != null) {
                grantedListener.onPermissionsGranted(granted);
            }
            if (refused.length > 0 && refusedListener != null) {
                refusedListener.onPermissionsRefused(refused);
            }
        }
    }

    /** Headless fragment that asks for the permissions and receives the answer. */
    public static class PermissiveFragment extends Fragment {

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                requestPermissions(requireArguments().getStringArray("permissions"),
                        requireArguments().getInt("requestCode"));
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            Request request;
            synchronized (PENDING) {
                request = PENDING.get(requestCode);
                PENDING.remove(requestCode);
            }
            Activity activity = getActivity();
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (request != null) {
                request.onResult(activity);
            }
        }
    }
}
