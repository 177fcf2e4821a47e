package mmmy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import permission.PermissionHelper;

public class PermissionUtils  {

  public static boolean hasStoragePermission(Context context) {
    // A null context gives false without asking PermissionHelper.
    return context != null && PermissionHelper.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

}
