package maps;

/** A map shown on a screen or a list card, as the presenter that fills it sees it. */
public interface MapHandle {
}
