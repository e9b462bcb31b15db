package app.proto;

import app.messages.AuthPermit;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageBuilder;
import collection.IntMap;
import java.util.HashSet;

/**
 * The message and enum classes one API knows and the builder for each message type id. The
 * registries fill these in their constructors; the reader asks {@link #create} for the message a
 * type id names. enumTypes, messageTypes and builders are the same tables under the names the
 * older registries use, and primaryClasses, messageClasses and extensions under those of another.
 * Every registry builds an AuthPermit for type id 5, the entity id (an AuthPermit is an EntityId
 * with the same wire form, so a field of either class takes it).
 */
public class ExtensionRegistry {
    public final HashSet<Class<?>> primaryTypes;
    public final HashSet<Class<?>> secondaryTypes;
    public final IntMap<MessageBuilder> factories;

    public final Object enumTypes;
    public final Object messageTypes;
    public final Object builders;

    public final Object primaryClasses;
    public final Object messageClasses;
    public final Object extensions;

    public ExtensionRegistry() {
        this(16);
    }

    public ExtensionRegistry(int capacity) {
        primaryTypes = new HashSet<>();
        secondaryTypes = new HashSet<>();
        factories = new IntMap<>(capacity);
        enumTypes = primaryTypes;
        messageTypes = secondaryTypes;
        builders = factories;
        primaryClasses = primaryTypes;
        messageClasses = secondaryTypes;
        extensions = factories;
        factories.put(EntityId.TYPE_ID, AuthPermit::new);
    }

    /** A new empty message for the type id, or null when no builder is registered for it. */
    public Message2 create(int typeId) {
        MessageBuilder builder = factories.get(typeId);
        return builder == null ? null : builder.build();
    }
}
