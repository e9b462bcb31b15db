package app.extensions;

/** The named group an extension list was picked from (reported along with the chosen extensions). */
public final class Extensions {
    public final String name;

    public Extensions(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Extensions && java.util.Objects.equals(((Extensions) o).name, name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return "Extensions(" + name + ")";
    }
}
