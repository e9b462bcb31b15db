package app.events.context;

/** The in-app message an analytics event is about: its campaign and whether it is a test. */
public final class EventHolder {
    public final String campaignId;
    public final boolean testMessage;

    public EventHolder(String campaignId, boolean testMessage) {
        this.campaignId = campaignId;
        this.testMessage = testMessage;
    }
}
