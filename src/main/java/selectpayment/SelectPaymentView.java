package selectpayment;

import state.ButtonState;
import state.ImageState;
import state.ListState;
import state.StyledTextState;
import state.TextState;
import state.ViewState;

/** The payment selection screen as its presenter sees it: the payment list, and the add-card and done buttons. */
public interface SelectPaymentView {
    ButtonState getDoneButton();

    ButtonState getAddCardButton();

    ListState getPaymentList();

    /** A card row of the payment list: its icon, name, expiration text, selection and resubmit overlay. */
    interface CardItem {
        ImageState getIconView();

        ViewState getSelectionListener();

        TextState name();

        StyledTextState getExpirationText();

        ViewState getResubmitForeground();
    }
}
