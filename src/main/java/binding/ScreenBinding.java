// Written from its caller (app.checkout3.WalletTopUpPresenter): the view state of the wallet top-up screen.
package binding;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * The views of the wallet top-up screen as its presenter fills them: the back arrow (icon and
 * title), the title, subtitle, caption and footer texts.
 */
public final class ScreenBinding extends ScreenController {
    public TitlePresenter leftArrow;
    public TextPresenter title;
    public TextPresenter subtitle;
    public TextPresenter caption;
    public TextPresenter footer;

    public ScreenBinding(AttachSource attachSource) {
        super(attachSource);
    }
}
