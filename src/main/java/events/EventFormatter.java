// Written from its callers (app.di.AppComponent.createSyncEngine, app.payment4.PhoneNumberResult): the card-key engine's formatter over a repository set.
package events;

/**
 * The formatter the card-key engine (PhoneNumberResult's engine slot) is built with: it keeps the
 * repository set it formats for, and kind tells the instances apart.
 */
public final class EventFormatter {
    public final Object source;
    public final int kind;

    public EventFormatter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
