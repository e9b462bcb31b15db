package app.events2;

/**
 * Immutable pair of a text and an enabled flag.
 */
public final class TextToggle {
    public final String text;
    public final boolean enabled;

    public TextToggle(String str, boolean z) {
        this.text = str;
        this.enabled = z;
    }
}
