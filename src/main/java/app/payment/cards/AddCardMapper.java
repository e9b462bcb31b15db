// Written from its caller: app.payment.cards.AddCreditCardController, what runs once its card save (kind 0) or its settings load (kind 1) has ended.
package app.payment.cards;

/**
 * Runs when one of the add-card screen's requests ends, by kind: 0 a card save (its handle is
 * dropped, so a new save may start), 1 the settings load (the progress the screen shows ends).
 */
public final class AddCardMapper implements app.functional.ThrowingRunnable, Runnable {
    public final AddCreditCardController controller;
    public final int kind;

    public AddCardMapper(AddCreditCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                controller.savingCardsDisposable = null;
                return;
            case 1:
                controller.setWorking(false);
                return;
            default:
                throw new IllegalStateException("AddCardMapper: no action of kind " + kind);
        }
    }
}
