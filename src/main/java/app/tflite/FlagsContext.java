/*
 * Immutable value pairing an Android Context with a MemoizedSupplier, with equality, hashing and
 * text all built from both.
 */
package app.tflite;

import text.MessageFormatter;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final MemoizedSupplier hermeticFileOverrides;

    public FlagsContext(Context context, MemoizedSupplier hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        FlagsContext flagsContext;
        // Both fields are dereferenced, so they must be non-null. The same instance returns true
        // without comparing.
        if (obj != this) {
            return (obj instanceof FlagsContext) && this.context.equals((flagsContext = (FlagsContext) obj).context) && this.hermeticFileOverrides.equals(flagsContext.hermeticFileOverrides);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes using the constant 1000003 and int wraparound. With both hash codes
        // 0, the product 1000003 × 1000003 wraps to -721379959.
        return ((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode();
    }

    @Override
    public final String toString() {
        String contextText = this.context.toString();
        return MessageFormatter.concatFive("FlagsContext{context=", contextText, ", hermeticFileOverrides=", this.hermeticFileOverrides.toString(), "}");
    }
}
