// Written from its caller: app.payment.cards.AddCreditCardController.createView sets the add-card form's close button.
package addcard;

/** A button shown as an icon, with the description read out for it. */
public final class IconButton {
    public Object icon;
    public String description;
    public boolean visible = true;

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
