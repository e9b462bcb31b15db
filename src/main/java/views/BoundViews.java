// Written from its caller (app.checkout3.RoutePresenter, the transaction list): the views a screen binder hands out for that screen.
package views;

import widgets.ItemList;

/**
 * The transaction list's views as the presenter fills them: a back button, a title, a filter
 * button, the list and a subtitle. Each view keeps what it was last given; the filter button and
 * the list hand their binders to the screen's lists.
 */
public final class BoundViews {
    public final View backButton = new View();
    public final View titleView = new View();
    public final View filterButton = new View();
    public final ItemList listView = new ItemList();
    public final View subtitleView = new View();

    /** One view: its content (text or image) and tint, and for a list's button the list whose rows it binds. */
    public static final class View {
        public Object content;
        public int tint;
        /** Where the content is shown, when the binder ties this view to its screen; null keeps it only here. */
        public java.util.function.Consumer<Object> sink;
        /** The list whose rows a listener set here binds (ScreenBinder ties the filter button to the filter list). */
        public app.presenter3.ListPresenter2 rows;

        public void setContent(Object content) {
            this.content = content;
            if (sink != null) {
                sink.accept(content);
            }
        }

        public void setTint(int tint) {
            this.tint = tint;
        }

        /** The rows' binder of this view's list. */
        public void setOnClick(Listener onClick) {
            rows.setOnClick(onClick);
        }
    }
}
