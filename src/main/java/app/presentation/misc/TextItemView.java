package app.presentation.misc;

import android.view.View;

import app.accessor.ItemViewContract;
import recycler.BaseItemHolder;

/** A text row of the item list (a list row over itemView): one text field. */
public class TextItemView extends BaseItemHolder implements ItemViewContract {
    public final TextFieldView field;

    public TextItemView(View itemView, TextFieldView field) {
        super(itemView);
        this.field = field;
    }
}
