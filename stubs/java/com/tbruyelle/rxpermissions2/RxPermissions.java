// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions): asks through the Activity's own permission calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        // No version check: the library answers granted below Android 6.0, but this calls
        // Activity.checkSelfPermission, which exists only from API 23.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Boolean: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) if (!p.granted) return false;
            return true;
        }).toObservable();
    }

    /**
     * One Permission per asked permission, in the order given; completes when all are answered. The request (and its
     * fragment) is made when the chain is subscribed, on the subscribing thread.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> ask(permissions));
    }

    private Observable<Permission> ask(String... permissions) {
        List<Observable<Permission>> each = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        ResultFragment fragment = null;
        for (String name : permissions) {
            if (isGranted(name)) {
                each.add(Observable.just(new Permission(name, true, false)));
                continue;
            }
            if (fragment == null) fragment = fragment();
            ReplaySubject<Permission> subject = fragment.subjects.get(name);
            if (subject == null) {
                subject = ReplaySubject.create();
                fragment.subjects.put(name, subject);
                ask.add(name);
            }
            each.add(subject);
        }
        Observable<Permission> all = Observable.concat(each);
        if (!ask.isEmpty()) {
            final ResultFragment f = fragment;
            final String[] asked = ask.toArray(new String[0]);
            all = all.doOnSubscribe(d -> f.requestPermissions(asked, ResultFragment.CODE));
        }
        return all;
    }

    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String name : permissions) {
            if (!isGranted(name) && !activity.shouldShowRequestPermissionRationale(name)) return Observable.just(false);
        }
        return Observable.just(true);
    }

    private ResultFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that receives the answers of the permission dialog. */
    public static class ResultFragment extends Fragment {
        static final int CODE = 42;
        /**
         * The library retains its fragment across configuration changes; this one is not retained,
         * so an answer that arrives after the Activity is recreated reaches a fresh fragment with
         * an empty map and is dropped.
         */
        final Map<String, ReplaySubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != CODE) return;
            for (int i = 0; i < permissions.length; i++) {
                ReplaySubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) continue;
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
