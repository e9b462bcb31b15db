// Written from its callers (SwitchedCallback kind 9): the controller of the code-verification screen, read for its screen.
package verification;

/** Controls a code-verification screen; {@link #screen} is the screen it drives (a VerificationScreen). */
public class VerificationController {
    public Object screen;

    public VerificationController(Object screen) {
        this.screen = screen;
    }
}
