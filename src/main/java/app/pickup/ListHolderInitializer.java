package app.pickup;

import java.util.function.Consumer;

/**
 * Receives what a form section reports, the consumer a section is built with.
 */
public interface ListHolderInitializer extends Consumer<Object> {
}
