package userevents;

/**
 * What a permission step's event asks for. Only REQUEST_PERMISSIONS (the first) makes the
 * handler request the permissions.
 */
public enum PermissionEventType {

    /** Ask the permission requester for the permission type the event carries. */
    REQUEST_PERMISSIONS
}
