package app.gatekeeper;

import java.util.function.Supplier;

import app.localization.MessageSource;

/**
 * The text of the progress overlay a session command shows, chosen by kind; kind 1 is the trip
 * screen's progress command. Every kind shows the loading text.
 */
public final class SessionTextProvider implements Supplier<String> {
    public final MessageSource strings;
    public final int kind;

    public SessionTextProvider(MessageSource strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        return strings.loadingText();
    }
}
