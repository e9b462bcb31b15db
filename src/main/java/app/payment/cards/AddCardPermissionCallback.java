// Written from its caller: app.payment.cards.AddCreditCardController asks for the camera before scanning a card.
package app.payment.cards;

import app.events2.CardAddAction;

/**
 * The answers to the camera permission request of the add-card screen, by kind: 1 granted (the
 * card scanner is opened), 0 the permission cannot be asked for (the screen says it is required).
 */
public final class AddCardPermissionCallback implements Runnable {
    public final AddCreditCardController controller;
    public final int kind;

    public AddCardPermissionCallback(AddCreditCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                controller.emitEvent(CardAddAction.SCAN_CARD);
                return;
            case 0:
                controller.emitEvent(CardAddAction.SHOW_PERMISSION_REQUIRED);
                return;
            default:
                throw new IllegalStateException("AddCardPermissionCallback: no answer of kind " + kind);
        }
    }
}
