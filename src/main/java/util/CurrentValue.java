package util;

/**
 * Gives a value as it is at the moment of the call.
 */
public interface CurrentValue {
    Object value();
}
