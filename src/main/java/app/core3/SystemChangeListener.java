package app.core3;

/**
 * The watcher of device and system changes (network, locale, time, location) that a component
 * hands out as its connectivity status.
 */
public interface SystemChangeListener {
}
