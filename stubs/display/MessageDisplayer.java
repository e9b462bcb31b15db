// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (the name app.payment4.DispatchAdapter2 reads): the display it shows triggered messages on and the factory of their display callbacks.
package display;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import flows.FlowParams;

/** Shows triggered in-app messages on the attached display; none is shown while no display is attached. */
public final class MessageDisplayer {
    /** The attached display; null while none is attached. */
    public FirebaseInAppMessagingDisplay display;
    /** What the display callbacks of a shown message are made from. */
    public final FlowParams params;

    public MessageDisplayer(FlowParams params) {
        this.params = params;
    }
}
