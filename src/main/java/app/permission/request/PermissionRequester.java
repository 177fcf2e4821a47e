/*
 * Adds a viewless fragment that carries the permissions and the listener, and it asks for them as
 * soon as it is created. The system's answer comes back to onResult, which removes the fragment,
 * sorts the result into granted, denied or denied forever, and calls the matching listener method
 * once. Both fields live only in memory, so a fragment restored after the process is recreated has
 * nothing to ask and removes itself.
 */
package app.permission.request;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Asks the system for runtime permissions and reports the answer to a listener. It runs as a
 * fragment without a view, added to the asking screen for the time of the request.
 */
public final class PermissionRequester extends Fragment {
    private static final String TAG = "PermissionRequester";

    /**
     * registerForActivityResult must be called before the fragment starts; as a field initializer
     * it runs in the constructor.
     */
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    private String[] permissions;
    private PermissionRequestListener listener;

    /**
     * Asks for the permissions from the activity, or from the fragment when one is given.
     */
    public static void request(FragmentActivity activity, Fragment fragment, PermissionRequestListener listener,
                               String... permissions) {
        PermissionRequester requester = new PermissionRequester();
        requester.permissions = permissions;
        requester.listener = listener;
        // When a fragment is given, the requester becomes its child and goes away with that
        // fragment rather than with the whole activity.
        FragmentManager fragmentManager = fragment != null ? fragment.getChildFragmentManager()
                : activity.getSupportFragmentManager();
        // Allowing state loss means a request made after the screen saved its state does not
        // throw.
        fragmentManager.beginTransaction().add(requester, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A requester the system restores after the process died has lost its request.
        if (permissions == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
        // The fragment is removed whatever the answer, so each requester serves exactly one
        // request.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        boolean denied = false;
        boolean deniedForever = false;
        for (String permission : permissions) {
            // A permission missing from the result counts as refused, the same as a false value.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                denied = true;
                // A refusal for which the system would no longer show a rationale is treated as
                // "don't ask again".
                if (!shouldShowRequestPermissionRationale(permission)) {
                    deniedForever = true;
                }
            }
        }
        if (listener == null) {
            return;
        }
        // Denied forever outranks plain denial: if one permission is denied forever and another is
        // only denied, just onDeniedForever is called.
        if (deniedForever) {
            listener.onDeniedForever();
        } else if (denied) {
            listener.onDenied();
        } else {
            listener.onGranted();
        }
    }
}
