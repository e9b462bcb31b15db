package app.notices.screen;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;

/** Screen controller of a notice screen: it has no child presenters and shows its notices through its dialogs. */
public final class FieldHolder extends ScreenController {
    public FieldHolder(AttachSource attachSource) {
        super(attachSource);
    }
}
