package app.presentation.misc;

import android.view.View;
import android.widget.TextView;

import app.accessor.ItemContractBase;
import recycler.BaseItemHolder;

/** An image row of the item list (a list row over itemView): its add/replace button, its secondary label button and its value. */
public class ImageItemView extends BaseItemHolder implements ItemContractBase {

    /** A text button of the row: title, enabled state and visibility. */
    public static final class Button {
        public final TextView view;

        public Button(TextView view) {
            this.view = view;
        }

        public void setTitle(String title) {
            view.setText(title);
        }

        public void setEnabled(boolean enabled) {
            view.setEnabled(enabled);
        }

        public void setVisible(boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ItemValueView valueView;

    public ImageItemView(View itemView, TextView primaryButton, TextView secondaryButton, ItemValueView valueView) {
        super(itemView);
        this.primaryButton = new Button(primaryButton);
        this.secondaryButton = new Button(secondaryButton);
        this.valueView = valueView;
    }
}
