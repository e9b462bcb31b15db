// Stand-in for Firebase In-App Messaging's TriggeredInAppMessage (the name app.payment4.DispatchAdapter2 reads): a message and the event that triggered it.
package messages;

/** A message to show (content) and the name of the event that triggered it. */
public final class InAppMessage {
    public final MessageContent content;
    public final String triggerName;

    public InAppMessage(MessageContent content, String triggerName) {
        this.content = content;
        this.triggerName = triggerName;
    }
}
