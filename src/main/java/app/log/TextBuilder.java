// Written from its callers (app.log.MultiSupplier kinds 4 and 7): the message a screen's snackbar shows, built when it is shown.
package app.log;

import java.util.function.Supplier;

/** A message text made on build from the screen's current texts (so a language change is seen). */
public final class TextBuilder {
    private final Supplier<String> text;

    public TextBuilder(Supplier<String> text) {
        this.text = text;
    }

    public String build() {
        return text.get();
    }
}
