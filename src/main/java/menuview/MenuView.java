// Written from its caller (MainMenuPresenter): the side menu's view state, two item rows that report clicks.
package menuview;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;

public final class MenuView extends ScreenController {
    /** The menu's first and second item rows; a click runs the action set on them. */
    public final Item primaryItem = new Item();
    public final Item secondaryItem = new Item();

    public MenuView(AttachSource source) {
        super(source);
    }

    /** An item row: keeps the click action (a TaggedCallback) and hands clicks to it. */
    public static final class Item {
        public Object onClick;

        public void setOnClick(Object action) {
            this.onClick = action;
        }

        public void click(Object value) throws Throwable {
            if (onClick instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer<Object>) onClick).accept(value);
            } else if (onClick instanceof Runnable) {
                ((Runnable) onClick).run();
            }
        }
    }
}
