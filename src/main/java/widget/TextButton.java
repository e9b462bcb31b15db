package widget;

import app.ui.ValueView;
import app.ui.contract.ControlView;

/**
 * A button showing a text: its presenter sets the value (the text), shows or hides it and enables
 * or disables it.
 */
public interface TextButton extends ControlView, ValueView {
}
