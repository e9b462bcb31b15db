package app.payment.errors;

/**
 * The module the update-manager providers are built from (UpdateManagerProvider passes it to its
 * tagged dispatchers); it carries no state of its own.
 */
public final class ListHolderInitializer {
}
