// Written from its caller (app.checkout3.ActionHandler, the side menu screen): that screen's views.
package app.sidemenu;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * The views of the side menu (the settings) as its presenter sets them: the back button (icon and
 * label, the toolbar's left button), the header, the title and the items (which the screen
 * workflow assigns: ScreenWorkflow 8 builds the screen as menuitems.MenuItemsScreen), and the area
 * whose click closes the menu (the toolbar's right button).
 */
public class SideMenuViewModel extends ScreenController {
    public final CardPresenter backButton;
    public final ValuePresenter header;
    public ValuePresenter headerValue;
    public ListPresenter2 items;
    public final ViewPresenter closeArea;

    public SideMenuViewModel(AttachSource attachSource) {
        super(attachSource);
        backButton = navigationButton;
        header = pathState;
        closeArea = codeLoader;
    }
}
