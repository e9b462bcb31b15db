// Written from its callers (ThemeSettingsPresenter): the state of a list screen of the wallet set (the theme settings): header, title, list and action button.
package app.wallet.screen;

import app.payment.ValueExtractor;
import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * The state of a list screen: its header (with the left icon, the toolbar's left button), its title,
 * the list of options and an action button (the toolbar's right button). The screen's binder
 * assigns the title and the list after construction (ScreenBinder 0 builds them as FlowScreen0).
 */
public class WalletScreen extends ScreenController {
    public final ScreenHeader header;
    public ValuePresenter titleLabel;
    public ListPresenter2 modeList;
    public final ViewPresenter actionButton;

    public WalletScreen(AttachSource attachSource) {
        super(attachSource);
        header = new ScreenHeader(this, new ValueExtractor(21));
        actionButton = codeLoader;
    }
}
