package screen.flow;

import app.presenter2.ScreenController;
import app.presenter3.ActionPresenter;
import app.presenter3.AttachSource;
import app.presenter3.ImagePresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

import java.util.function.Function;

/**
 * Screen controller of the phone number screen: its buttons, the country flag, the number inputs,
 * the terms checkbox and the header, assigned after construction (ScreenFlow screen 0).
 */
public final class PhonePresenter extends ScreenController {
    public ActionPresenter exitAction;
    public ViewPresenter loadingView;
    public ActionPresenter countryButton;
    public ImagePresenter countryFlag;
    public TextPresenter nationalNumberInput;
    public ValuePresenter termsCheckbox;
    public TextPresenter headerText;
    public ActionPresenter termsButton;
    public ActionPresenter requestCodeButton;
    public ActionPresenter companyInfoButton;
    public ValuePresenter internationalNumber;

    public PhonePresenter(AttachSource attachSource) {
        super(attachSource);
    }

    /** A text input bound to the view the mapper picks from the screen, starting empty. */
    public TextPresenter createTextInput(Function mapper) {
        return new TextPresenter(this, mapper, null);
    }
}
