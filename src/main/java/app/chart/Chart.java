// Written from its caller (app.weather.ComponentProvider, kind 1): the chart view of a Layout, with its toolbar and header.
package app.chart;

import app.widget.Header;
import app.widgets.ToolbarView;

/** The chart a Layout shows: a toolbar (navigation icon and title) above a header with a badge. */
public final class Chart {
    public final ToolbarView toolbar = new Toolbar();
    public final Header header = new Header();

    /** A toolbar that keeps the navigation icon and title set on it. */
    public static final class Toolbar implements ToolbarView {
        public Object navigationIcon;
        public String title;

        @Override
        public void setNavigationIcon(Object icon) {
            this.navigationIcon = icon;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
