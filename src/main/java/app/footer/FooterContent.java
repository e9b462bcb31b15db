package app.footer;

import app.action.ActionHolder;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;
import app.events3.StyledText;
import app.events3.TextStyle;

import java.util.function.Supplier;

/** The footer of a pending-action dialog: a styled text that runs its action when pressed. */
public final class FooterContent extends ActionHolder {
    public final StyledText text;

    public FooterContent(Supplier action, StyledText text) {
        super(action, new ButtonSpec(text.text,
                text.style == TextStyle.PRIMARY ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY));
        this.text = text;
    }
}
