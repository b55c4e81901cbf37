package permissions;

/**
 * One step of a permission request chain (PermissionX's BaseTask): it checks its permissions in
 * state, asks for them through the state's requester when needed, and then hands on to the next
 * step; the last step finishes the request.
 */
public abstract class PermissionRequest implements PermissionCallbacks {
    public final PermissionState state;
    public PermissionRequest next;

    protected PermissionRequest(PermissionState state) {
        this.state = state;
    }

    @Override
    public void onPermissionsChecked() {
        if (next != null) {
            next.checkPermissions();
        } else {
            state.finish();
        }
    }
}
