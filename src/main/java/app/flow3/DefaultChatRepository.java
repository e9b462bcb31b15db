// Written from its callers (app.di.AppComponent's chatRepositoryProvider, read by app.processor.Processor): the app's ChatRepository.
package app.flow3;

/** The app's ChatRepository (the order chats the app knows about), as the app component provides it. */
public final class DefaultChatRepository implements ChatRepository {
}
