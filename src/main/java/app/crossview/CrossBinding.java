package app.crossview;

import app.ui.ViewField;

/** The close screen's views: the close icon, the message, and its primary and secondary actions. */
public final class CrossBinding {
    public final ViewField closeIcon = new ViewField();
    public final ViewField message = new ViewField();
    public final ViewField primaryAction = new ViewField();
    public final ViewField secondaryAction = new ViewField();
}
