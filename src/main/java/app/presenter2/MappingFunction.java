package app.presenter2;

import app.accounts.RequestHelper;

import java.util.Optional;

import app.functional.ValueMapper;

/**
 * Turns input into an event of the kind fixed at construction, through the owner's createEvent.
 * Types 0, 1, 3 and 4 unwrap an Optional, so an empty one gives a null payload. Type 2 ignores the
 * input and sends null. Any other type expects a Boolean directly, not an Optional.
 */
public final class MappingFunction
        implements ValueMapper {
    public final int type;
    public final RequestHelper owner;
    public final Enum event;

    public MappingFunction(RequestHelper owner, Enum event, int type) {
        this.type = type;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object apply(Object data) {
        switch (this.type) {
            case 0:
                return owner.createEvent(this.event, ((Optional) data).orElse(null));

            case 1:
                return owner.createEvent(this.event, ((Optional) data).orElse(null));

            case 2:
                return owner.createEvent(this.event, null);

            case 3:
                return owner.createEvent(this.event, ((Optional) data).orElse(null));

            case 4:
                return owner.createEvent(this.event, ((Optional) data).orElse(null));

            default:
                return owner.createEvent(this.event, (Boolean) data);
        }
    }
}
