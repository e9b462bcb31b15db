/*
 * An Android Handler.Callback whose behaviour depends on the int mode given at construction;
 * HandlerConstants creates one in mode 0 on the main looper.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import messaging.HandlerTask;

public final class MessageDispatcher implements Handler.Callback {
    public final int listener;

    public MessageDispatcher(int listener) {
        this.listener = listener;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.listener) {
            case 0:
                int what = message.what;
                // In this mode both message types carry a payload that fails the cast.
                if (what == 0) {
                    message.obj.getClass();
                    throw new ClassCastException();
                }
                if (what == 1) {
                    message.obj.getClass();
                    throw new ClassCastException();
                }
                // In mode 0, messages with any other what value are left unhandled.
                return false;
            // In any non-zero mode, only what 1 is handled. Its obj must be a HandlerTask, which
            // is invoked, and returning true stops the Handler from calling its own handleMessage.
            default:
                if (message.what != 1) {
                    return false;
                }
                ((HandlerTask) message.obj).invoke();
                return true;
        }
    }
}
