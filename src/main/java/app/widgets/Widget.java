// Written from its callers: the home screen's widgets as MainScreen binds them (visibility, text, click)
package app.widgets;

public class Widget {
    public boolean visible = true;
    public String text;
    public Runnable onClick;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Shows the widget while source (a stream of booleans, or a boolean) says TRUE. */
    public void bindVisibility(Object source) {
        bind(source, value -> visible = Boolean.TRUE.equals(value));
    }

    /** Shows source's text (a stream of texts, or a text). */
    public void bindText(Object source) {
        bind(source, value -> text = value == null ? null : String.valueOf(value));
    }

    public void setOnClick(Runnable onClick) {
        this.onClick = onClick;
    }

    /** A click: runs the click action, if any. */
    public void click() {
        if (onClick != null) {
            onClick.run();
        }
    }

    /** Runs setter with each value of source: a stream's values as they come, else the value itself. */
    public static void bind(Object source, java.util.function.Consumer<Object> setter) {
        if (source instanceof Sh.l) {
            ((Sh.l) source).d(new ai.i_2((Vh.f_2) setter::accept, Xh.f_2.e));
        } else {
            setter.accept(source);
        }
    }
}
