/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served here). ensureEach turns
 * each upstream item (e.g. a click) into one Permission per permission asked: a permission already
 * granted (ContextCompat.checkSelfPermission) is answered at once; the others are requested from
 * the platform through a headless support fragment, and answered when the user decides. Only the
 * members the app calls.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;
    private boolean mLogging;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    public void setLogging(boolean logging) {
        mLogging = logging;
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return new ObservableTransformer<T, Permission>() {
            @Override
            public ObservableSource<Permission> apply(Observable<T> upstream) {
                return upstream.concatMap(new Function<T, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(T trigger) {
                        return request(permissions);
                    }
                });
            }
        };
    }

    /**
     * With no permissions this stub answers each trigger with nothing, while RxPermissions throws
     * IllegalArgumentException when it is given none.
     */
    private Observable<Permission> request(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String permission : permissions) {
            // Permissions revoked by device policy are not checked here, unlike RxPermissions,
            // which answers them as denied without asking the user.
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = fragment();
            }
            boolean[] created = new boolean[1];
            answers.add(fragment.subjectFor(permission, created));
            if (created[0]) {
                toAsk.add(permission);
            }
        }
        if (!toAsk.isEmpty()) {
            fragment.request(toAsk.toArray(new String[0]));
        }
        return Observable.concat(answers);
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.mLogging = mLogging;
        return fragment;
    }
}
