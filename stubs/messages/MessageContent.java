// Stand-in for Firebase In-App Messaging's InAppMessage as a triggered message carries it (the name app.payment4.DispatchAdapter2 reads): the message a display shows.
package messages;

/** The message a display shows, with its campaign metadata. */
public class MessageContent extends C5.h_2 {
    public MessageContent(CampaignMetadata metadata) {
        super(metadata);
    }
}
