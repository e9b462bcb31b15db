/*
 * Logs the call and then opens an activity with the request code it receives and the flow's
 * current layout direction. Mode 0 opens SignInStatusActivity and any other mode
 * PassengerGetInTouchActivity; InitializeAppStep uses mode 0 for status screens and mode 1 for the
 * get-in-touch page.
 */
package app.signup;

import com.lanviren.taxi.passenger.view.PassengerGetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import java.util.function.Consumer;

import app.events3.CardScanResult;
import app.navigation.ActivityNavigator;
import app.base.ViewRef;

public final class PageRouter implements Consumer {
    public final int mode;
    public final InitializeAppStep owner;

    public PageRouter(InitializeAppStep initializeAppStep, int n) {
        this.mode = n;
        this.owner = initializeAppStep;
    }

    @Override
    public final void accept(Object object) {
        int n = this.mode;
        // The value must be an Integer; a null fails when it is unboxed into code below.
        Integer requestCode = (Integer) object;
        switch (n) {
            case 0: {
                Object[] objectArray = new Object[2];
                objectArray[0] = requestCode;
                ManagedStep step = this.owner;
                // Read at call time, so the direction set last on the flow is the one logged and
                // passed.
                CardScanResult direction = step.flow.layoutDirection;
                objectArray[1] = direction;
                step.logChild("showSignInStatusPage", objectArray);
                // The navigator must be an ActivityNavigator for the cast on the open call.
                ViewRef navigator = step.getNavigator();
                int code = requestCode;
                ((ActivityNavigator) navigator).open(SignInStatusActivity.class, code, direction);
                return;
            }
            default: {
                Object[] objectArray = new Object[2];
                objectArray[0] = requestCode;
                ManagedStep step = this.owner;
                CardScanResult direction = step.flow.layoutDirection;
                objectArray[1] = direction;
                step.logChild("showGetInTouchPage", objectArray);
                ViewRef navigator = step.getNavigator();
                int code = requestCode;
                ((ActivityNavigator) navigator).open(PassengerGetInTouchActivity.class, code, direction);
                return;
            }
        }
    }
}
