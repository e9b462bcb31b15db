package ratetrip;

import state.ButtonState;
import state.EditTextState;
import state.ImageState;
import state.PanelState;
import state.RatingState;
import state.TextState;
import state.ToolbarState;

/**
 * The rate trip screen as its presenter sees it: the toolbar and its right button, the rating bar
 * and its hint, the comment, the payment status (text and image), the done button and the panel
 * it sits in; requestReview starts the store's in-app review.
 */
public interface RateTripView extends app.ride.RideContract {
    ToolbarState getToolbar();

    ButtonState getToolbarButtonRight();

    RatingState getRatingBar();

    TextState getRateHint();

    EditTextState getComment();

    TextState getPaymentStatus();

    ImageState getPaymentStatusImage();

    ButtonState getDoneButton();

    PanelState getDoneButtonPanel();

    /**
     * Starts the store's in-app review flow; the two actions go to the flow's listener, which
     * runs them as the flow ends. Returns whether the request was made.
     */
    Boolean requestReview(Runnable first, Runnable second);
}
