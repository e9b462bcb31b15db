package app.messages;

/** An item of a screen's list that stands for one value of a message (a company to select, say); a selection hands on value. */
public final class MessageItem {
    public final Object value;

    public MessageItem(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageItem && java.util.Objects.equals(value, ((MessageItem) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "MessageItem{value=" + value + "}";
    }
}
