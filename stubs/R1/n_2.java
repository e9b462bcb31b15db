// Stand-in for the Facebook Android SDK: the callback told when the app settings have been fetched (R1.n_2), which the feature start-up registers.
package R1;

/** Told when the fetched app settings are ready; nothing more is set up here, so it only records it. */
public final class n_2 implements Runnable {
    public boolean ready;

    @Override
    public void run() {
        ready = true;
    }
}
