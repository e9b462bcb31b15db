package app.tagged;

import java.util.Objects;

/**
 * A value with a tag telling what kind of thing it stands for (a plain id has tag 1; a driver's id
 * is tagged by the driver's vehicle type); equal when value and tag are.
 */
public final class TaggedValue {
    public final Object value;
    public final int tag;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TaggedValue)) {
            return false;
        }
        TaggedValue tagged = (TaggedValue) other;
        return tag == tagged.tag && Objects.equals(value, tagged.value);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(value) + tag;
    }

    @Override
    public String toString() {
        return "TaggedValue(" + value + ", " + tag + ")";
    }
}
