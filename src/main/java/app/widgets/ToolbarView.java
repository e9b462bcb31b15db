package app.widgets;

/** A screen's toolbar as its presenter sets it: the navigation icon and the title. */
public interface ToolbarView {
    void setNavigationIcon(Object icon);

    void setTitle(String title);
}
