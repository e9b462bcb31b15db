// Written from its callers (app.di.AppComponent's notificationRepositoryProvider, read by app.processor.Processor): the app's NotificationRepository.
package app.flow3;

/** The app's NotificationRepository (the notifications the passenger got), as the app component provides it. */
public final class DefaultNotificationRepository implements NotificationRepository {
}
