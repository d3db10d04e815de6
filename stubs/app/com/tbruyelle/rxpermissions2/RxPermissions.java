// Stand-in for the RxPermissions library (not served by any registry): asks Android for runtime
// permissions through a headless Fragment added to the host fragment's child FragmentManager and
// emits each result as a Permission. Requests must be subscribed on the main thread.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks the system only for names that are neither granted nor revoked by policy, and shares one
 * pending subject per name. It emits results in request order. Unlike the library, it offers only
 * requestEach, isGranted and isRevoked.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";
    private static final int REQUEST_CODE = 42;

    private final Fragment fragment;

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /** Emits one Permission per requested name, in order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> request(permissions));
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        Context context = fragment.requireContext();
        return context.getPackageManager().isPermissionRevokedByPolicy(permission, context.getPackageName());
    }

    private Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> toRequest = new ArrayList<>();
        PermissionRequestFragment requester = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                results.add(Observable.just(new Permission(permission, true, false)));
            } else if (isRevoked(permission)) {
                results.add(Observable.just(new Permission(permission, false, false)));
            } else {
                if (requester == null) {
                    requester = getRequester();
                }
                PublishSubject<Permission> subject = requester.subjects.get(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    requester.subjects.put(permission, subject);
                    toRequest.add(permission);
                }
                results.add(subject);
            }
        }
        if (!toRequest.isEmpty()) {
            requester.requestPermissions(toRequest.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(results);
    }

    private PermissionRequestFragment getRequester() {
        FragmentManager fm = fragment.getChildFragmentManager();
        PermissionRequestFragment requester = (PermissionRequestFragment) fm.findFragmentByTag(TAG);
        if (requester == null) {
            requester = new PermissionRequestFragment();
            fm.beginTransaction().add(requester, TAG).commitNowAllowingStateLoss();
        }
        return requester;
    }

    /** Headless fragment that performs the system permission request and publishes the answers. */
    public static class PermissionRequestFragment extends Fragment {

        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        public PermissionRequestFragment() {
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                publish(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            // The library loops only over the returned names, so an empty result emits nothing
            // there. Here every pending name is reported as denied.
            if (permissions.length == 0) {
                // An interrupted request returns no names: report everything still pending as denied.
                for (String name : new ArrayList<>(subjects.keySet())) {
                    publish(new Permission(name, false, shouldShowRequestPermissionRationale(name)));
                }
            }
        }

        private void publish(Permission permission) {
            PublishSubject<Permission> subject = subjects.remove(permission.name);
            // A returned name with no pending subject is skipped and the loop goes on. The library
            // instead logs an error and stops handling the rest of that result.
            if (subject != null) {
                subject.onNext(permission);
                subject.onComplete();
            }
        }
    }
}
