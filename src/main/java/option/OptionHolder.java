package option;

import java.util.Objects;

/** Holds one value, which may be null, so a present-but-empty answer can be told from no answer. */
public final class OptionHolder {
    public final Object value;

    public OptionHolder(Object value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionHolder && Objects.equals(value, ((OptionHolder) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "OptionHolder(value=" + value + ")";
    }
}
