// Written from its callers (widgets.ActionButton.setClickHandler, fare.tariff.TariffPresenter): what a press of an action button is for.
package handlers;

/**
 * The press of a screen's action button, as the screen hands it to the button
 * (ActionButton.setClickHandler): the controller it belongs to (owner) and which of its actions a
 * press asks for (kind; the tariff screen gives 2).
 */
public final class ClickHandler {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
