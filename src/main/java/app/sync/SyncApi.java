package app.sync;

/** One Play services API a client connects to, known by its name. */
public final class SyncApi {
    public final String name;

    public SyncApi(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
