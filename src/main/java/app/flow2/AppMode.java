/*
 * The two modes the app runs in: demo or production.
 */
package app.flow2;

public enum AppMode {
    DEMO_MODE_ENABLED,
    PROD_MODE_ENABLED,
}
