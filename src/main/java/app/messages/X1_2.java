// Written from its caller (kh.ErrorHandler.getEntry): the key a cached entry is kept under, under the short name the code imports.
package app.messages;

/** A key of the entry cache: equal when their names are equal. */
public final class X1_2 {
    public final String name;

    public X1_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof X1_2 && name.equals(((X1_2) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
