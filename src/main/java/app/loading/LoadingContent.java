package app.loading;

import app.strings.StringResources;

import java.util.function.Supplier;

/**
 * The text a progress overlay shows, read from the screen texts when the overlay appears; kind 1 is
 * the card processing text, any other kind the plain loading text.
 */
public final class LoadingContent implements Supplier {
    public final StringResources strings;
    public final int kind;

    public LoadingContent(StringResources strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return strings.cardProcessingText();
            default:
                return strings.loadingText();
        }
    }
}
