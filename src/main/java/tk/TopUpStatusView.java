package tk;

import state.ButtonState;
import state.ImageState;
import state.TextState;

/**
 * The top-up result screen as its presenter sees it: the status image, the main and secondary
 * lines of text, and the done button.
 */
public interface TopUpStatusView {
    ImageState getStatusImage();

    TextState getMainText();

    TextState getSecondaryText();

    ButtonState getDoneButton();
}
