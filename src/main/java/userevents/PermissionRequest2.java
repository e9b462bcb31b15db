package userevents;

import app.pairs.LabeledValue;

/**
 * A permission step's event: what to do (its event type, e.g. request the permissions) for which
 * permission type (the value).
 */
public final class PermissionRequest2 extends LabeledValue {
    public final Enum eventType;

    public PermissionRequest2(Enum eventType, Object permissionType) {
        super(eventType, permissionType);
        this.eventType = eventType;
    }
}
