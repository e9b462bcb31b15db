package tasks;

import checkout.CheckoutCardController;

/**
 * A delayed step posted by a card controller; kind 2 closes the screen once the success message
 * has been shown.
 */
public final class ControllerTask implements Runnable {
    public final CheckoutCardController controller;
    public final int kind;

    public ControllerTask(CheckoutCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                this.controller.close();
                return;
            default:
                throw new IllegalStateException("Unknown controller task " + this.kind);
        }
    }
}
