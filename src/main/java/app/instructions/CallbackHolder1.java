package app.instructions;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ValuePresenter;

/** The payment instruction screen state: a title and the instruction text; ScreenBinder assigns both. */
public final class CallbackHolder1 extends ScreenController {
    public ValuePresenter titleLabel;
    public ValuePresenter instructionLabel;

    public CallbackHolder1(AttachSource source) {
        super(source);
    }
}
