// Written from its callers (ThemeSettingsPresenter): the state of a list screen of the wallet set (the theme settings): header, title, list and action button.
package app.wallet.screen;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ViewPresenter;

/**
 * The state of a list screen: its header (with the left icon), its title, the list of options and
 * an action button under the list. The screen's binder assigns the presenters after construction.
 */
public class WalletScreen extends ScreenController {
    public ScreenHeader header;
    public ViewPresenter title;
    public ItemsPresenter list;
    public ViewPresenter actionButton;

    public WalletScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
