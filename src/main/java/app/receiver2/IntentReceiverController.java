/*
 * A screen controller that passes its attach source to ScreenController and exposes a settable
 * ToggleViewPresenter field, statusHolder.
 */
package app.receiver2;

import app.presenter2.ScreenController;

import app.presenter3.ToggleViewPresenter;
import app.presenter3.AttachSource;

public final class IntentReceiverController extends ScreenController {

    public ToggleViewPresenter statusHolder;

    public IntentReceiverController(AttachSource attachSource) {
        super(attachSource);
    }
}
