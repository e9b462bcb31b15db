package app.messages;

/** Keeps the location a place lookup resolved, in the data holder its readers take it from. */
public final class Location2Helper {
    public final Data data;

    public Location2Helper(Location2 value) {
        this.data = new Data(value);
    }

    /** The resolved location. */
    public static final class Data {
        public final Location2 value;

        public Data(Location2 value) {
            this.value = value;
        }
    }
}
