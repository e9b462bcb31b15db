package q5;

import android.app.Activity;

/**
 * Stand-in for firebase-inappmessaging-display's FirebaseInAppMessagingDisplay (shortened q5.d_2):
 * A is the message being shown, B its callbacks, and d shows A on an activity.
 */
public class d_2 {
    public C5.h_2 A;
    public o5.s_2 B;
    /** The activity the current message is shown on; null while nothing is shown. */
    public Activity shownOn;

    /** Takes the shown message off the activity it is shown on (as kh.ErrorHandler dismisses it). */
    public void c(Activity activity) {
        if (shownOn == activity) {
            shownOn = null;
        }
    }

    /** Shows the held message on the activity; without a message it shows nothing. */
    public void d(Activity activity) {
        if (A == null) {
            return;
        }
        shownOn = activity;
        s5.d_2.a("Binding to activity: " + activity.getLocalClassName());
    }
}
