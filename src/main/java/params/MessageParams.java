// Fills an analytics event's parameters with a message text; kind 6 is the add-card failure message.
package params;

import java.util.function.Consumer;

import events.FormParams;

public final class MessageParams implements Consumer {
    public final String message;
    public final int kind;

    public MessageParams(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        FormParams params = (FormParams) obj;
        // A missing message is sent as an empty text so the parameter is always there.
        String text = this.message != null ? this.message : "";
        switch (this.kind) {
            case 6:
                params.putString("Error", text);
                return;
            default:
                params.putString("Message", text);
                return;
        }
    }
}
