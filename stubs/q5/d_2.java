package q5;

import android.app.Activity;

/**
 * Stand-in for firebase-inappmessaging-display's FirebaseInAppMessagingDisplay (shortened q5.d_2):
 * A is the message being shown, B its callbacks, and d shows A on an activity.
 */
public class d_2 {
    /** The window manager of the shown message (f), its animator (w) and the application (v), as the show run (TaskRunner kind 15) reads them. */
    public final s5.h_2 f = new s5.h_2();
    public final s5.c_2 w = new s5.c_2();
    public android.app.Application v;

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
