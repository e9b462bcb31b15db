/*
 * Closes the trace held in listener when a token request ends. Kind 0 marks success and any other
 * kind marks failure, by setting the "successful" attribute to "true" or "false" before stopping
 * the trace.
 */
package app.core3;

import app.functional.ValueConsumer;
import java.util.concurrent.atomic.AtomicReference;

public final class TraceCompletionHandler implements ValueConsumer {
    public final int kind;
    public final AtomicReference listener;

    public TraceCompletionHandler(AtomicReference listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                String token = (String) o;
                // listener must already hold a SafeTrace; an empty reference throws
                // NullPointerException here.
                SafeTrace trace = (SafeTrace) listener.get();
                trace.setAttribute("successful", "true");
                trace.stop();
                return;
            }
            default: {
                Throwable error = (Throwable) o;
                SafeTrace trace = (SafeTrace) listener.get();
                trace.setAttribute("successful", "false");
                trace.stop();
                return;
            }
        }
    }
}
