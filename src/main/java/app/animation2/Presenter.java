package app.animation2;

/** The drawable a spinner animates; the end animation plays only while it is visible. */
public interface Presenter {
    boolean isVisible();
}
