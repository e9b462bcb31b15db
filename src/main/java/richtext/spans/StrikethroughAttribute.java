/*
 * Stateless strikethrough flag shared through INSTANCE; copy returns that same object, and every
 * instance equals every other with hash code 0.
 */
package richtext.spans;

public final class StrikethroughAttribute extends Attribute {
    public static final StrikethroughAttribute INSTANCE = new StrikethroughAttribute();

    @Override
    public Attribute copy() {
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "StrikethroughAttribute{}";
    }
}
