// Written from its caller (app.checkout3.ActionHandler, the side menu screen): that screen's views.
package app.sidemenu;

import app.ui.ViewField;

/**
 * The views of the side menu as its presenter sets them: the back button (icon and label), the
 * header, the title and the area outside the menu whose click closes it.
 */
public final class SideMenuViewModel {
    public final ViewField backButton = new ViewField();
    public final ViewField header = new ViewField();
    public final ViewField title = new ViewField();
    public final ViewField closeArea = new ViewField();
}
