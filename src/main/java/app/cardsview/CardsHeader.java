// Written from its callers (CardsNotificationPresenter's card list): the header of the card list screen, with its navigation icon and title.
package app.cardsview;

import app.core.BaseHandler;
import app.map.overlay2.TextState;
import app.phone2.ResourceImageSource;
import app.views.HeaderView;

import java.util.function.Function;

/** The screen's header as a text state: the icon is its value, the title its text. */
public final class CardsHeader extends TextState implements HeaderView {
    public CardsHeader(BaseHandler parentPresenter, Function viewMapper) {
        super(parentPresenter, viewMapper, value -> value);
    }

    @Override
    public void setIcon(ResourceImageSource icon) {
        setIcon((Object) icon);
    }

    @Override
    public void setText(CharSequence title) {
        setText(title == null ? null : title.toString());
    }
}
