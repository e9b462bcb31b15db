package app.holder;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * A context that answers with the theme it is given (themeOverride) instead of its base's theme,
 * so resources resolved through it follow that theme.
 */
public final class ThemedContextWrapper extends ContextWrapper {
    public Resources.Theme themeOverride;

    public ThemedContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = themeOverride;
        return theme != null ? theme : super.getTheme();
    }
}
