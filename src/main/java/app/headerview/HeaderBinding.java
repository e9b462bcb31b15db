package app.headerview;

import app.ui.ViewField;

/** The header's views: title, subtitle and its action button. */
public final class HeaderBinding {
    public final ViewField title = new ViewField();
    public final ViewField subtitle = new ViewField();
    public final ViewField actionButton = new ViewField();
}
