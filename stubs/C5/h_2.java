package C5;

/**
 * Stand-in for firebase-inappmessaging's InAppMessage (shortened C5.h_2): the message to show and
 * its campaign metadata in b.
 */
public class h_2 {
    /** Stand-in for the message's CampaignMetadata: a is true for a test message. */
    public static final class CampaignMetadata {
        public final boolean a;

        public CampaignMetadata(boolean isTestMessage) {
            this.a = isTestMessage;
        }
    }

    public final CampaignMetadata b;

    public h_2(CampaignMetadata metadata) {
        this.b = metadata;
    }
}
