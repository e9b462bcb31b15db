package navigation;

/**
 * The app's screen router as the payment screens use it: openHelp opens the help screen.
 */
public interface AppRouter {

    void openHelp();
}
