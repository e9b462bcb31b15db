package app.os;

/**
 * Posts work to the main thread's looper; android.os.Handler subclasses implement it with their
 * own methods.
 */
public interface MainHandler {

    boolean post(Runnable runnable);

    boolean postDelayed(Runnable runnable, long delayMillis);

    void removeCallbacks(Runnable runnable);
}
