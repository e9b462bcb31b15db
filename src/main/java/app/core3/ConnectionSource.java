package app.core3;

/** Where the device's connection state comes from; the error log manager is given one. */
public interface ConnectionSource {
}
