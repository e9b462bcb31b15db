package app.security;

/**
 * How serious a failed security check is.
 */
public enum Severity {
    LOW,
    MEDIUM,
    HIGH
}
