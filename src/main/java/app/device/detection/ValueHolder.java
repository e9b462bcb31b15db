package app.device.detection;

/**
 * A state that is stored as text: getValue gives the string it is saved under.
 */
public interface ValueHolder {
    String getValue();
}
