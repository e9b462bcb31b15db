package app.toolbar;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;

/**
 * The presenters of a screen with a toolbar: its close button, whose icon and description the
 * screen sets (a cross to close, an arrow to go back). The toolbar presenters of the program's
 * screens (ScreenController, whose closeButton binds the toolbar's left button) under the name the
 * phone code and profile screen states take them by.
 */
public abstract class ToolbarScreenState extends ScreenController {

    public ToolbarScreenState(AttachSource source) {
        super(source);
    }
}
