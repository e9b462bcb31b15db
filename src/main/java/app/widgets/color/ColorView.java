// Written from its callers: a view MainScreen colors with the theme's accent
package app.widgets.color;

public final class ColorView {
    public int color;

    public void bindColor(Object source) {
        app.widgets.Widget.bind(source, value -> color = (Integer) value);
    }
}
