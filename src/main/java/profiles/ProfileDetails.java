package profiles;

import app.messages.EntityId;

/** The details of a payment profile: the id of the entity it belongs to and its name. */
public final class ProfileDetails {
    public final EntityId entityId;
    public final String name;

    public ProfileDetails(EntityId entityId, String name) {
        this.entityId = entityId;
        this.name = name;
    }
}
