package app.permission;

/**
 * The screens' form of a permission answer (PermissionRequester.request): one call with true when
 * every asked permission is held, false otherwise. The name is the one its implementers import.
 */
public interface FileSaveCallback {
    /** Called before the system dialog when a rationale would be shown; nothing by default. */
    default void onPermissionRationale() {
    }

    void onPermissionResult(boolean isGranted);
}
