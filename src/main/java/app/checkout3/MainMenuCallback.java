// Written from its caller (MainMenuPresenter kind 2): combines the menu's latest inputs into the list of menu items to show.
package app.checkout3;

import app.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class MainMenuCallback implements Function<Object, Object> {
    public final MainMenuPresenter presenter;
    public final int kind;

    public MainMenuCallback(MainMenuPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /**
     * Kind 2: the nine inputs (trips, profile with bonuses, profile, wallet flag, wallet change,
     * badges, onboarding, connection, promo) give the menu's items; the become-driver item is only
     * listed while the driver flow is open and a URL is known.
     */
    @Override
    public Object apply(Object inputs) {
        switch (kind) {
            case 2: {
                List<MenuItem2> items = new ArrayList<>();
                for (MenuItem2 item : MenuItem2.values()) {
                    if (item == MenuItem2.BECOME_A_DRIVER
                            && (presenter.becomeDriverUrl == null || !Boolean.TRUE.equals(presenter.driverFlowAvailable))) {
                        continue;
                    }
                    items.add(item);
                }
                return items;
            }
            default:
                throw new IllegalStateException("MainMenuCallback has no kind " + kind);
        }
    }
}
