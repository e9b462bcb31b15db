package outcome;

import java.util.Objects;

/**
 * The finished result of a suspending call, boxed so it can travel as an Object next to the
 * suspend marker: value is what the call returned (or the failure it ended with).
 */
public final class ResultBox {

    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultBox && Objects.equals(value, ((ResultBox) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "ResultBox(" + value + ")";
    }
}
