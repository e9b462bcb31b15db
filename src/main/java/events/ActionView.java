package events;

import java.util.function.Consumer;

/**
 * A view that sends the user's actions on: dispatch hands one to the screen's presenter, and
 * bindEvents names who else hears them.
 */
public interface ActionView {
    void dispatch(Action action);

    void bindEvents(Consumer consumer);

    /** One action of the user: its kind (PICK_PHOTO, SAVE) and what it carries. */
    final class Action {
        public static final int PICK_PHOTO = 0;
        public static final int SAVE = 1;

        public final int type;
        public final Object payload;

        public Action(int type, Object payload) {
            this.type = type;
            this.payload = payload;
        }
    }
}
