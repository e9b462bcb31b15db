// Written from its callers: the add-card widget of MainScreen's home view (title and subtitle)
package app.widgets;

public final class CardWidget extends Widget {
    public final Widget title = new Widget();
    public final Widget subtitle = new Widget();
}
