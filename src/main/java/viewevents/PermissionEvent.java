package viewevents;

/** What a permission step asks its screen to show. */
public enum PermissionEvent {
    SHOW_PRE_PERMISSION_DIALOG
}
