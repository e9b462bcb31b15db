// Stand-in for the Kotlin standard library's ExceptionsKt under R8's short name (vi.d_2): a throwable's stack trace as text.
package vi;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Throwable helpers. */
public final class d_2 {
    private d_2() {
    }

    /** The throwable's stack trace as text (stackTraceToString). */
    public static String b(Throwable error) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        error.printStackTrace(writer);
        writer.flush();
        return out.toString();
    }
}
