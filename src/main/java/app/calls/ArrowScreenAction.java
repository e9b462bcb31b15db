package app.calls;

/**
 * User actions of the screens with only a back arrow.
 */
public enum ArrowScreenAction {
    EXIT
}
