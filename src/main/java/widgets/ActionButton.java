package widgets;

import handlers.ClickHandler;
import styling.ButtonConfigurer;
import widget.LabelView;

/** A button of a screen contract: shown or gone, its text, its look, and what pressing it runs. */
public interface ActionButton extends LabelView {
    /** Runs the action on each press; null removes it. */
    void setOnAction(Runnable action);

    void setButtonConfigurer(ButtonConfigurer configurer);

    void setClickHandler(ClickHandler handler);
}
