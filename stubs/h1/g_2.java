// Stand-in for androidx.work's StopWorkRunnable (WorkManager internals, AAR only), under its shortened name h1.g_2.
package h1;

/**
 * Stops the work run the token names: the processor forgets its worker. The stop reason and the
 * foreground flag are kept for what reads them; this processor runs no foreground work.
 */
public class g_2 implements Runnable {
    public final Y0.d_2 processor;
    public final work.StartStopToken token;
    public final boolean stopInForeground;
    public final int reason;

    public g_2(Y0.d_2 processor, work.StartStopToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.cleanUpWorker(token.id.workSpecId);
    }
}
