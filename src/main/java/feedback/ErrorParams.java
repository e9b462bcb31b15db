// Fills an analytics event's parameters with a form input error; kind 14 is the add-card field error.
package feedback;

import java.util.function.Consumer;

import events.FormParams;
import form.InputError;

public final class ErrorParams implements Consumer {
    public final InputError error;
    public final int kind;

    public ErrorParams(InputError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        FormParams params = (FormParams) obj;
        String name = this.error != null ? this.error.name() : "";
        switch (this.kind) {
            case 14:
                params.putString("Error", name);
                return;
            default:
                params.putString("Reason", name);
                return;
        }
    }
}
