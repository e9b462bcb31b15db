package app.requests;

import java.util.concurrent.Callable;

/** A deferred number for a request chain, chosen by kind (0: the value that follows the last request step). */
public final class IntCallableTask implements Callable<Object> {
    public final int kind;

    public IntCallableTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
            // kind 3: app/locale2/LocalizedStrings2.kt loadAsync (through CallableAdapter(task, 2))
            case 3:
            default:
                // kind 0: app/requests/LazyFetch.java (appended after the request steps, then mapped by DocumentMapper(4))
                return Integer.valueOf(kind);
        }
    }
}
