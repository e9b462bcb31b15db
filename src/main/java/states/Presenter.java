package states;

/** The states a presenter puts its view in. */
public enum Presenter {
    SHOW_PROGRESS
}
