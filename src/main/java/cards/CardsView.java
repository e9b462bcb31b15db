package cards;

import common.Pair;
import state.ButtonState;
import state.ControlState;
import state.ExpirationState;
import state.ImageState;
import state.ListState;
import state.TextState;

/**
 * The saved cards screen as its presenter sees it: the title, the list of cards (each row with
 * the card it shows), the placeholder for no cards, and the tips button.
 */
public interface CardsView {

    TextState getTitleView();

    ListState<Pair<CardHolder, CardData>> getCardsList();

    TextState getPlaceholderView();

    ButtonState getTipsView();

    /** One card row: its parts as the presenter sets them. */
    interface CardHolder {
        ControlState getForegroundState();

        ImageState getIconView();

        ControlState getSelectionState();

        ExpirationState getExpirationView();

        ControlState getResubmitButton();

        TextState getNumberView();
    }

    /** The card a row shows, as the presenter hands it to the list. */
    interface CardData {
    }
}
