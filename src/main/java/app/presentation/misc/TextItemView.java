package app.presentation.misc;

import app.accessor.ItemViewContract;

/** A text row of the item list: one text field. */
public final class TextItemView implements ItemViewContract {
    public final TextFieldView field;

    public TextItemView(TextFieldView field) {
        this.field = field;
    }
}
