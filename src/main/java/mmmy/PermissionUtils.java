/*
 * Tells whether the app currently holds WRITE_EXTERNAL_STORAGE by comparing ContextCompat's check
 * result with PackageManager.PERMISSION_GRANTED.
 */
package mmmy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils  {

  public static boolean hasStoragePermission(Context context) {
    // A null context gives false without asking ContextCompat.
    return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

}
