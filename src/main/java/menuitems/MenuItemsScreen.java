package menuitems;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

/**
 * Screen controller of a list of menu items: its header and the items (assigned after construction
 * by the screen workflow), and the exit button (the toolbar's back button, whose clicks the close
 * area's click also posts, app.workflow.WorkflowAction 29).
 */
public final class MenuItemsScreen extends app.sidemenu.SideMenuViewModel {
    public final app.presenter3.CardPresenter exitSubject;

    public MenuItemsScreen(AttachSource attachSource) {
        super(attachSource);
        exitSubject = navigationButton;
    }
}
