// An R8-merged suspend-lambda class: a coroutine body chosen by kind.
package E0;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import threeds.core.SdkServiceHolder;

public final class LifecycleMessageSender implements Function2<Object, Object, Object> {

    /** The session-lifecycle message codes: the app came to the foreground / went to the background. */
    private static final int FOREGROUNDED = 1;
    private static final int BACKGROUNDED = 2;

    public final Object owner;
    public final Object value;
    public final Object completion;
    public final int kind;

    public LifecycleMessageSender(Object owner, Object value, Object completion, int kind) {
        this.owner = owner;
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }

    /**
     * Kind 21 (owner: the session-lifecycle SdkServiceHolder, value: the drained messages): sends the
     * latest background and foreground messages, oldest first, to the bound service; a message that
     * can't be sent (no service yet, or the send fails) waits in the queue again.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (kind != 21) throw new IllegalStateException("No coroutine body of kind " + kind);
        SdkServiceHolder holder = (SdkServiceHolder) owner;
        ArrayList<Message> messages = (ArrayList<Message>) value;
        List<Message> latest = new ArrayList<>();
        for (int code : new int[] {BACKGROUNDED, FOREGROUNDED}) {
            Message message = SdkServiceHolder.latestMessageOfType(holder, messages, code);
            if (message != null) latest.add(message);
        }
        latest.sort(Comparator.comparingLong(Message::getWhen));
        for (Message message : latest) {
            Messenger messenger = holder.getMessenger();
            if (messenger == null) {
                holder.enqueueMessage(message);
                continue;
            }
            try {
                Log.d("SessionLifecycleClient", "Sending lifecycle " + message.what + " to service");
                messenger.send(message);
            } catch (RemoteException e) {
                Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e);
                holder.enqueueMessage(message);
            }
        }
        return Unit.INSTANCE;
    }
}
