package jose;

/** A JOSE algorithm by its "alg" name; NONE is the unsecured "none", which encryption refuses. */
public final class NamedAlgorithm {
    public static final NamedAlgorithm NONE = new NamedAlgorithm("none");

    public final String name;

    public NamedAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
