package app.pipeline;

import app.events.EventSink;
import app.events.context.EventHolder;
import app.events.proto.Category;
import app.events.proto.EventPayload;
import app.events.proto.KeyType;
import app.events.proto.Kind;
import app.events.proto.Priority;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes the analytics events of in-app messages and hands them to the sink. kindsByKey turns a
 * display error into the event's render-error reason, typesByKey a dismissal into its dismiss type.
 */
public final class EventEncoder {
    public static final Map<Category, Kind> kindsByKey = new EnumMap<>(Category.class);
    public static final Map<KeyType, Priority> typesByKey = new EnumMap<>(KeyType.class);

    static {
        kindsByKey.put(Category.UNSPECIFIED_RENDER_ERROR, Kind.UNSPECIFIED_RENDER_ERROR);
        kindsByKey.put(Category.IMAGE_FETCH_ERROR, Kind.IMAGE_FETCH_ERROR);
        kindsByKey.put(Category.IMAGE_DISPLAY_ERROR, Kind.IMAGE_DISPLAY_ERROR);
        kindsByKey.put(Category.IMAGE_UNSUPPORTED_FORMAT, Kind.IMAGE_UNSUPPORTED_FORMAT);
        typesByKey.put(KeyType.AUTO, Priority.AUTO);
        typesByKey.put(KeyType.CLICK, Priority.CLICK);
        typesByKey.put(KeyType.SWIPE, Priority.SWIPE);
        typesByKey.put(KeyType.UNKNOWN, Priority.UNKNOWN_DISMISS_TYPE);
    }

    public final EventSink sink;
    public final String projectNumber;

    public EventEncoder(EventSink sink, String projectNumber) {
        this.sink = sink;
        this.projectNumber = projectNumber;
    }

    /** A builder of the event about the given message, from the given installation, stamped now. */
    public com.google.protobuf.v_2 buildEvent(EventHolder message, String installationId) {
        EventPayload event = new EventPayload();
        event.campaignId = message.campaignId;
        event.testMessage = message.testMessage;
        event.projectNumber = projectNumber;
        event.installationId = installationId;
        event.clientTimestampMillis = System.currentTimeMillis();
        return new com.google.protobuf.v_2(event);
    }
}
