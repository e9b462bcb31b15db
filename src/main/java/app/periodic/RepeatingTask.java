package app.periodic;

/**
 * Work a scheduler runs again and again, every period, until its handle is disposed.
 */
public interface RepeatingTask extends Runnable {
}
