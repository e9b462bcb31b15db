package app.calls;

/** A request one screen sends to the screens beneath it. */
public enum CrossScreenAction {
    EXIT
}
