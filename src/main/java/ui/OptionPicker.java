package ui;

import java.util.List;

/**
 * Asks the user to choose one of several options; the choice comes back through the screen's own
 * events.
 */
public interface OptionPicker {
    void accept(List options);
}
