package app.extensions;

/** One TLS ClientHello extension, by its registered type number. */
public final class Extension {
    public final int type;
    public final String name;

    public Extension(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Extension && ((Extension) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return name + "(" + type + ")";
    }
}
