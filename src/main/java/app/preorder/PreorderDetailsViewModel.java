// Written from its caller (app.checkout3.ActionHandler, the pre-order details screen): that screen's views.
package app.preorder;

import app.ui.ViewField;

/**
 * The views of the pre-order details screen as its presenter sets them: the title, the message
 * (the pre-order message and note), the primary and secondary action buttons and an extra action.
 */
public final class PreorderDetailsViewModel {
    public final ViewField title = new ViewField();
    public final ViewField message = new ViewField();
    public final ViewField primaryAction = new ViewField();
    public final ViewField secondaryAction = new ViewField();
    public final ViewField extraAction = new ViewField();
}
