package app.details;

/**
 * Details screen state: the details it shows, null until they are set.
 */
public final class DetailsScreen {
    public Object details;

    public DetailsScreen() {
    }

    public DetailsScreen(Object details) {
        this.details = details;
    }
}
