package cardscreen;

import java.util.Objects;

/**
 * The message the add-card screen shows under the form, and whether it reports a success (null
 * text clears it).
 */
public final class CardMessage {
    public final String text;
    public final boolean success;

    public CardMessage(String text, boolean success) {
        this.text = text;
        this.success = success;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CardMessage)) {
            return false;
        }
        CardMessage that = (CardMessage) other;
        return this.success == that.success && Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.success);
    }

    @Override
    public String toString() {
        return "CardMessage(text=" + this.text + ", success=" + this.success + ")";
    }
}
