package app.permission.request;

/**
 * The outcome of one PermissionRequester.request.
 */
public interface PermissionRequestListener {
    /**
     * Every permission is granted.
     */
    void onGranted();

    /**
     * Some permission was refused; asking again may still show the system prompt.
     */
    void onDenied();

    /**
     * Some permission was refused with "don't ask again"; only the settings page can grant it now.
     */
    void onDeniedForever();
}
