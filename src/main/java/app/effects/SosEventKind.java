package app.effects;

/** What the SOS screen sends, in the order the presenter dispatches them: cancel the SOS, or send it to a number. */
public enum SosEventKind {
    CANCEL,
    SEND_SOS
}
