package e9;

/** Message patterns of the numeric errors; {0}, {1}, ... are filled with the error's arguments. */
public enum c_2 {
    OUT_OF_RANGE_SIMPLE("{0} out of [{1}, {2}] range");

    public final String pattern;

    c_2(String pattern) {
        this.pattern = pattern;
    }
}
