package app.auth;

import java.util.function.Supplier;

import app.localization.MessageSource;

/**
 * The text a screen's loading overlay shows while its request runs; kind picks which: 1 while
 * feedback is being sent, any other kind the general loading text.
 */
public final class ProgressMessage implements Supplier<String> {
    public final MessageSource strings;
    public final int kind;

    public ProgressMessage(MessageSource strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 1:
                return strings.sendingFeedbackText();
            default:
                return strings.loadingText();
        }
    }
}
