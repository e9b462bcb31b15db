package app.hints;

/** The kinds of hint events; SELECT_HINT is the one a hint filter lets through. */
public enum HintType {
    SELECT_HINT
}
