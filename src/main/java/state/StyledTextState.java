package state;

/**
 * A text of a screen that is shown in one of a few styles; the wrappers that bind it map each
 * style to a text appearance.
 */
public interface StyledTextState extends TextState {

    /** The styles a text can take; the wrappers pick the appearance by ordinal. */
    enum Style {
        REGULAR,
        HIGHLIGHTED,
        WARNING
    }
}
