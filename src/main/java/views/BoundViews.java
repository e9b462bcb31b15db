// Written from its caller (app.checkout3.RoutePresenter, the transaction list): the views a screen binder hands out for that screen.
package views;

import widgets.ItemList;

/**
 * The transaction list's views as the presenter fills them: a back button, a title, a filter
 * button, the list and a subtitle. Each view keeps what it was last given.
 */
public final class BoundViews {
    public final View backButton = new View();
    public final View titleView = new View();
    public final View filterButton = new View();
    public final ItemList listView = new ItemList();
    public final View subtitleView = new View();

    /** One view: its content (text or image), tint and click listener. */
    public static final class View {
        public Object content;
        public int tint;
        public Listener onClick;
        /** Where the content is shown, when the binder ties this view to its screen; null keeps it only here. */
        public java.util.function.Consumer<Object> sink;

        public void setContent(Object content) {
            this.content = content;
            if (sink != null) {
                sink.accept(content);
            }
        }

        public void setTint(int tint) {
            this.tint = tint;
        }

        public void setOnClick(Listener onClick) {
            this.onClick = onClick;
        }

        /** A click: the listener (if set) hears it with no value. */
        public void click() {
            if (onClick != null) {
                onClick.run();
            }
        }
    }
}
