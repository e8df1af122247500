/*
 * Stand-in for the headless fragment of the RxPermissions library (not served by any registry here):
 * a fragment without a view that asks the system for runtime permissions and hands each answer to
 * whoever waits for it. Written from the app's callers only.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    /** Answers not given yet, by permission. */
    private final Map<String, PublishSubject<Boolean>> pending = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The answer for a permission already asked for and not answered yet, or null. */
    public PublishSubject<Boolean> getPending(String permission) {
        return pending.get(permission);
    }

    public PublishSubject<Boolean> putPending(String permission, PublishSubject<Boolean> answer) {
        return pending.put(permission, answer);
    }

    /** Asks the system for the permissions; the answers arrive in onRequestPermissionsResult. */
    @SuppressWarnings("deprecation")
    public void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Boolean> answer = pending.remove(permissions[i]);
            if (answer == null) continue;
            answer.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
            answer.onComplete();
        }
    }
}
