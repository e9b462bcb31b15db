// Written from its caller app.checkout.flow.ScreenFactory (kinds 1 and 2): the title text of the info and notice screens.
package app.widgets;

import java.util.function.Function;

import app.core.BaseHandler;
import app.map.overlay2.TextState;

/** A text view's presenter (a TextState whose value is its text as given). */
public class TextElement extends TextState {
    public TextElement(BaseHandler parentPresenter, Function viewMapper) {
        super(parentPresenter, viewMapper, Function.identity());
    }
}
