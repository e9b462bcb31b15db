package emergency;

import state.ButtonState;
import state.TextState;
import state.ValueState;

/** The emergency screen's views: the two call buttons, the countdown text and progress, and the done button. */
public interface EmergencyView {
    ButtonState mainNumberButton();

    ButtonState secondNumberButton();

    TextState secondsText();

    ValueState<Integer> progress();

    ButtonState doneButton();
}
