/*
 * Chooses decimal or percent output when a number format is created.
 */
package locale;

public enum NumberStyle {DECIMAL, PERCENT}
