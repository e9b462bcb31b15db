package n4;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for Glide's ResourceRecycler callback (shortened n4.a_2): with kind 1, a message of
 * what 1 carries a resource (r1.z_2) that is recycled on the handler's thread.
 */
public final class a_2 implements Handler.Callback {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind == 1 && message.what == 1 && message.obj instanceof r1.z_2) {
            ((r1.z_2) message.obj).b();
            return true;
        }
        return false;
    }
}
