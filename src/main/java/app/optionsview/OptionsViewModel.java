// Written from its caller (app.checkout3.ActionHandler, the order options screen): that screen's views.
package app.optionsview;

import app.ui.ViewField;

/**
 * The views of the order options screen as its presenter sets them: the title, the submit
 * button's text and the submit action.
 */
public final class OptionsViewModel {
    public final ViewField title = new ViewField();
    public final ViewField submitButton = new ViewField();
    public final ViewField submitAction = new ViewField();
}
