// Stand-in for Firebase In-App Messaging display's impression listener (the name app.dispatch7.TaggedDispatcher.onTimerFinished reads): the message on screen and its callbacks.
package inapp;

/** Listens to one in-app message display; display is what is shown, with its callbacks. */
public final class DisplayListener {
    public final Display display;

    public DisplayListener(Display display) {
        this.display = display;
    }

    /** A message on screen: the message (null once dismissed) and its display callbacks (null when none). */
    public static final class Display {
        public Message message;
        public Object callbacks;
    }

    /** An in-app message and the campaign it belongs to. */
    public static final class Message {
        public final Campaign campaign;

        public Message(Campaign campaign) {
            this.campaign = campaign;
        }
    }

    /** A campaign by its id. */
    public static final class Campaign {
        public final String campaignId;

        public Campaign(String campaignId) {
            this.campaignId = campaignId;
        }
    }
}
