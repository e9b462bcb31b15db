package app.wire;

/**
 * Makes a new, empty message for one type id; the registries map each id to one builder.
 */
public interface MessageBuilder {
    Message2 build();
}
