/*
 * Serves two separate flows through one class. As a ValueMapper it turns an (envelope id, message)
 * pair into a single that runs an envelope action on the send manager's scheduler. As a
 * Continuation it passes a task through unless the task's integer result is 402, in which case it
 * starts a follow-up task. The constructor used decides which of the two methods can work, because
 * each method casts the shared fields back to its own types.
 */
package app.envelope;

import android.content.Context;
import android.content.Intent;

import app.functional.ValueMapper;
import runtime.DirectExecutor;
import app.repository.SendCodeRunner;
import app.rx.Observable2;
import app.sendqueue.SendManager;
import app.tracking.ObjectHandler;
import app.util4.SimpleEntry;

import chain.ChainOperator;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.h_2;

import app.flow.FlowUtils;

import app.wire.Message2;

// Shared by two callers: the fields hold either the envelope mapping state or the service start arguments.
public final class EnvelopeHandler implements ValueMapper, Continuation {
    /**
     * Holds the Context for then(), or the received envelope or envelope action for apply().
     */
    public final Object source;
    public final boolean flag;
    /**
     * Holds the Intent for then(), or the SendManager for apply().
     */
    public final Object payload;

    public EnvelopeHandler(Context context, Intent intent, boolean flag) {
        this.source = context;
        this.payload = intent;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        // The pair's key is the envelope id and its value is the message.
        SimpleEntry simpleEntry = (SimpleEntry) obj;
        SendManager sendManager = (SendManager) this.payload;
        boolean replyRequired = this.flag;
        long longValue = (Long) simpleEntry.key;
        Message2 message2 = (Message2) simpleEntry.value;
        EnvelopeAction envelopeAction;
        // A message with id 4 is answered through MessageSender and logged as a response. A
        // message with any other id goes through EnvelopeProcessor and is logged as a message.
        if (message2.getId() == 4) {
            envelopeAction = new EnvelopeAction(0, new MessageSender(message2, 2), new EnvelopeLogSupplier(message2, longValue, replyRequired, 0));
        } else {
            // The processor receives this handler's reply flag and envelope id.
            envelopeAction = new EnvelopeAction(0, new EnvelopeProcessor((EnvelopeAction) this.source, replyRequired, longValue, message2), new EnvelopeLogSupplier(message2, longValue, replyRequired, 1));
        }
        // The send manager is emitted on its own scheduler and then passed to SendCodeRunner with
        // the chosen action.
        return FlowUtils.wrapSingle(new ChainOperator(Observable2.just(sendManager).subscribeOn(sendManager.scheduler), new SendCodeRunner(envelopeAction, 24)));
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.source;
        Intent intent = (Intent) this.payload;
        boolean flag = this.flag;
        // Any result other than 402 returns the original task untouched.
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        // For 402, the same context, intent and flag are passed to h_2.a, and the task it returns
        // is continued on a direct executor.
        return h_2.a(context, intent, flag).continueWith(new DirectExecutor(0), new ObjectHandler(11));
    }

    /** Over the received envelope whose messages it maps, as DispatchingSupplier kind 10 builds it. */
    public EnvelopeHandler(ReceivedEnvelope received, boolean flag, SendManager sendManager) {
        this.source = received;
        this.flag = flag;
        this.payload = sendManager;
    }

    public EnvelopeHandler(EnvelopeAction envelopeAction, boolean flag, SendManager sendManager) {
        this.source = envelopeAction;
        this.flag = flag;
        this.payload = sendManager;
    }
}
