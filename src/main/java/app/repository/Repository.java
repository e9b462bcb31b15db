package app.repository;

import android.graphics.Bitmap;
import app.messages.EntityId;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A notification-center item (id, time, title, message, image, link, button text, read flag), as
 * the notification screens, their list rows, the push consumer and the receiver card show it; and the helpers the
 * code reaches under this name: the per-locale time localizers by tag, a bitmap as a map-marker
 * icon, bytes as Base64 text.
 */
public class Repository extends repository.Repository {
    public EntityId id;
    public Long createdAt;
    public String title;
    public String message;
    public String imageUrl;
    public String link;
    public String buttonText;
    public boolean read;

    /** What the list rows compare to see a change: status (the read state) and content (the message). */
    public Object status;
    public Object content;

    /** The id of the item a repository over these items currently shows (ConversationFilter). */
    public EntityId current;

    /** An empty item, for repositories built on this class (ConfigRepository). */
    public Repository() {
        super(null, 0L);
    }

    public Repository(EntityId id, Long createdAt, String title, String message, String imageUrl, String link, String buttonText, boolean read) {
        // Kept in the notification center's list (ItemListState) by its id, sorted by its time.
        super(id, createdAt);
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.link = link;
        this.buttonText = buttonText;
        this.read = read;
        // Read before it came: no longer pending in the list (which marks a notification read since by hiding it).
        this.hidden = read;
        this.status = read;
        this.content = message;
    }

    /** The text of the notification (its message), as a push shows it. */
    public String getBody() {
        return message;
    }

    // Time localizers by locale tag.

    private static final Map<String, Object> LOCALIZERS = new ConcurrentHashMap<>();

    /** Makes the localizer the one for the locale tag ("ru", "pt-BR", ...). */
    public static void register(String tag, Object localizer) {
        LOCALIZERS.put(tag, localizer);
    }

    /** The localizer registered for the locale tag, or null when there is none. */
    public static Object find(String tag) {
        return tag == null ? null : LOCALIZERS.get(tag);
    }

    // Map icons.

    /** The bitmap as a marker icon descriptor. */
    public static v3.b_2 toDescriptor(Bitmap bitmap) {
        return new v3.b_2(bitmap);
    }

    // Base64.

    /** The bytes as Base64 text; flags are android.util.Base64's (2 = NO_WRAP). */
    public static String encode(byte[] data, int flags) {
        return encoding.Repository.encode(data, flags);
    }
}
