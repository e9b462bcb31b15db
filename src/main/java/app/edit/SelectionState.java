package app.edit;

import java.util.Objects;

/** A selection being edited: its content and its points text; equal when both are equal. */
public final class SelectionState {
    public String content;
    public String points;

    public SelectionState(String content, String points) {
        this.content = content;
        this.points = points;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionState)) {
            return false;
        }
        SelectionState state = (SelectionState) other;
        return Objects.equals(content, state.content) && Objects.equals(points, state.points);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, points);
    }

    @Override
    public String toString() {
        return "SelectionState{content=" + content + ", points=" + points + "}";
    }
}
