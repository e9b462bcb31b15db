package app.toolbarview;

import app.ui.ViewField;

/** The toolbar's views as its screen fills them: back arrow, title, subtitle and the coupons row. */
public final class ToolbarBinding {
    public final ViewField navigationIcon = new ViewField();
    public final ViewField title = new ViewField();
    public final ViewField subtitle = new ViewField();
    public final ViewField couponIcon = new ViewField();
    public final ViewField couponLabel = new ViewField();
    public final ViewField couponRow = new ViewField();
}
