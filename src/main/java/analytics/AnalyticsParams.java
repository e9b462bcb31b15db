// Fills an analytics event's parameters with one flag; kind 1 is the in-app update start (true when the update runs in the app, false when the store was opened).
package analytics;

import java.util.function.Consumer;

import events.FormParams;

public final class AnalyticsParams implements Consumer {
    public final int kind;
    public final boolean flag;

    public AnalyticsParams(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        FormParams params = (FormParams) obj;
        switch (this.kind) {
            case 1:
                params.putString("In_App", String.valueOf(this.flag));
                return;
            default:
                params.putString("Value", String.valueOf(this.flag));
                return;
        }
    }
}
