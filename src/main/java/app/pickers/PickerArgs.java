// Written from its caller app.checkout.flow.ScreenFactory (kinds 5 and 6): what a picker screen is bound with, its title and the items to pick from.
package app.pickers;

import java.util.List;

public final class PickerArgs {
    public final String title;
    public final List items;

    public PickerArgs(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
