package app.progress;

import java.util.function.Supplier;

import app.localization.MessageSource;

/**
 * The text of a screen's progress overlay, chosen by kind; kind 2 is the trip screen while the
 * trip summary loads. Every kind shows the loading text.
 */
public final class ProgressTextProvider implements Supplier<String> {
    public final MessageSource strings;
    public final int kind;

    public ProgressTextProvider(MessageSource strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        return strings.loadingText();
    }
}
