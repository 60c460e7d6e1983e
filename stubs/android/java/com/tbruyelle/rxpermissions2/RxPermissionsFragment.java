/*
 * Stand-in for RxPermissions 2's headless fragment (not served here): it asks the platform for
 * permissions on behalf of RxPermissions and emits each answer into that permission's subject.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();
    boolean mLogging;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    /** The pending answer for a permission, created on first ask; true in created[0] if new. */
    PublishSubject<Permission> subjectFor(String permission, boolean[] created) {
        PublishSubject<Permission> subject = mSubjects.get(permission);
        created[0] = subject == null;
        if (subject == null) {
            subject = PublishSubject.create();
            mSubjects.put(permission, subject);
        }
        return subject;
    }

    void request(String[] permissions) {
        log("requesting " + Arrays.toString(permissions));
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        // RxPermissions itself has no such branch: an empty result leaves its pending asks open,
        // while this stub ends them all as denied.
        if (permissions.length == 0) {
            // The request was interrupted: every pending ask ends denied.
            for (Map.Entry<String, PublishSubject<Permission>> entry : mSubjects.entrySet()) {
                entry.getValue().onNext(new Permission(entry.getKey(), false, false));
                entry.getValue().onComplete();
            }
            mSubjects.clear();
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            log("onRequestPermissionsResult " + permissions[i] + " " + grantResults[i]);
            PublishSubject<Permission> subject = mSubjects.remove(permissions[i]);
            // An answer with no pending ask is skipped and the rest are still handled;
            // RxPermissions logs an error and stops at that answer.
            if (subject == null) {
                continue;
            }
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }

    private void log(String message) {
        if (mLogging) {
            Log.d("RxPermissions", message);
        }
    }
}
