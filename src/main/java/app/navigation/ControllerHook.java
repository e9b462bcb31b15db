package app.navigation;

/** Work a screen controller runs at a point of its life: as it finishes, or once it is destroyed. */
public interface ControllerHook extends Runnable {
}
