package topupconfirmation;

/**
 * The view of the top-up confirmation screen, as its presenters see it; the screen's binder maps it
 * to the screen's widgets (confirm and cancel buttons, actions, summary).
 */
public interface TopUpConfirmationView {
}
