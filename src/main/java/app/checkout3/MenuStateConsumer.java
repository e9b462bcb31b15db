package app.checkout3;

import app.ride.ui.MenuCommand;

import java.util.List;

/**
 * Consumer for the main menu streams; kind 0 pushes items to the view, any other kind records
 * whether the driver flow is available. Kind 2 is the menu's combiner (ComponentAdapter), which
 * builds the items for the owner.
 */
public final class MenuStateConsumer
implements Vh.f_2 {
    // 0: menu items, otherwise: driver flow availability.
    public final int kind;
    public final MainMenuPresenter owner;

    public MenuStateConsumer(MainMenuPresenter mainMenuPresenter, int n) {
        this.kind = n;
        this.owner = mainMenuPresenter;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 0: {
                List list = (List) object;
                MenuCommand menuCommand = MenuCommand.SET_MENU_ITEMS;
                this.owner.sendCommand(menuCommand, list);
                return;
            }
            default: {
                Boolean available = (Boolean) object;
                MainMenuPresenter mainMenuPresenter = this.owner;
                // Stored as a Boolean object, so a null emission is kept as null instead of false.
                mainMenuPresenter.driverFlowAvailable = available;
                return;
            }
        }
    }
}
