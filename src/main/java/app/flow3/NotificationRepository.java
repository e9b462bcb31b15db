package app.flow3;

/**
 * The notifications the passenger got; provided by the app component and handed to the processor.
 */
public interface NotificationRepository {
}
