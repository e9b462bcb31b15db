// Written from its callers: app.presenter2.BaseController.createView / app.payment.cards.AddCreditCardController, the view a controller builds for its screen.
package ui;

/** The view of a controller's screen; its listener is told of the user's actions on it. */
public abstract class ScreenView {
    public Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
