// Written from its callers: the theme MainScreen's home view model colors its accents with
package app.theme;

public final class ThemeProvider {
    public final Theme theme = new Theme(0xFF2196F3);

    public Theme current() {
        return theme;
    }

    /** A theme: its accent color (ARGB). */
    public static final class Theme {
        public final int accent;

        public Theme(int accent) {
            this.accent = accent;
        }

        public int accentColor() {
            return accent;
        }

        /** The color icons are tinted with (the theme settings header's back arrow): the accent. */
        public int iconColor() {
            return accent;
        }

        /** The theme's colours, as the transaction list tints its back button by (theme.colors().primary()). */
        public Theme colors() {
            return this;
        }

        /** The primary colour: the accent. */
        public int primary() {
            return accent;
        }
    }
}
