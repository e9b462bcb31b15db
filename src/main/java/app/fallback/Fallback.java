package app.fallback;

/**
 * The value a media load gives when there is nothing to show: no parts, or a first part without
 * bytes.
 */
public enum Fallback {
    VALUE
}
