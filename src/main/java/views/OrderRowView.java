package views;

import android.animation.Animator;
import android.view.View;

/** The parts of an order history row. */
public interface OrderRowView {
    /** A text line that can be hidden. */
    interface Field {
        void setText(String text);

        void setVisible(boolean visible);
    }

    /** A text button with an icon and a click action. */
    interface Button extends Field {
        void setIcon(String iconName);

        void setOnClick(Runnable onClick);
    }

    /** The list of detail lines under the row. */
    interface DetailsList {
        Object getOnItemClick();

        void setOnItemClick(Object listener);

        void setItems(java.util.function.Supplier<java.util.List<?>> items);
    }

    Field getStatusField();

    AddressLine getDestinationLine();

    Field getDateField();

    Button getReceiptButton();

    Field getPickupField();

    Animator getFadeAnimator();

    View getContent();

    DetailsList getDetailsList();
}
