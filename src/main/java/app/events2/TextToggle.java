package app.events2;

/**
 * Immutable pair of a text and an enabled flag.
 */
public final class TextToggle {
    public final String text;
    public final boolean enabled;
    /** The flag again, under the name the documents screen reads: whether the text may be edited. */
    public final boolean allowEdit;

    public TextToggle(String str, boolean z) {
        this.text = str;
        this.enabled = z;
        this.allowEdit = z;
    }
}
