package app.animation2;

/** Told when an animation has played to its end; source is what was animating. */
public interface EventCallback {
    void onAnimationEnd(Object source);
}
