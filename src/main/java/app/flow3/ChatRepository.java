package app.flow3;

/**
 * The order chats the app knows about; provided by the app component and handed to the processor.
 */
public interface ChatRepository {
}
