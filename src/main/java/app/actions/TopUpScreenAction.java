package app.actions;

/** What the top-up screen sends: pick a top-up method, or leave. */
public enum TopUpScreenAction {
    SELECT_TOP_UP_METHOD,
    EXIT
}
