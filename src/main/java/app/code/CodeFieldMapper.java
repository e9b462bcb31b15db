package app.code;

import java.util.function.Function;

/** Maps the verification-code screen's view to the widget each of its presenters binds, one per kind. */
public final class CodeFieldMapper implements Function<Object, Object> {
    public final int kind;

    public CodeFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 17..20: app/wallet/screen/ScreenBinder.java (view -> title label, code input, resend label, resend button)
            default:
                return value;
        }
    }
}
