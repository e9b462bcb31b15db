/*
 * Accent colors that a format tag's color-custom value can select.
 */
package richtext.spans;

public enum AccentColor {
    ACCENT_POSITIVE,
    ACCENT_NEGATIVE,
    ACCENT_NEUTRAL,
}
