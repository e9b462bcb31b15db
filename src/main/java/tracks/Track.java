package tracks;

/** A track that can be chosen, with how much it is preferred (higher comes first). */
public final class Track {
    public final int preferred;

    public Track(int preferred) {
        this.preferred = preferred;
    }
}
