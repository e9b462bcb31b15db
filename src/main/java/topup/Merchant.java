package topup;

import app.messages.EntityId;
import java.util.Objects;

/** A merchant a top-up can be paid to: its id (matched against the top-up's merchant id) and its name. */
public final class Merchant {
    public final EntityId id;
    public final String name;

    public Merchant(EntityId id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Merchant)) return false;
        Merchant that = (Merchant) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "Merchant(id=" + id + ", name=" + name + ")";
    }
}
