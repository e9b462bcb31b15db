package X4;

import java.nio.charset.Charset;

/** A crash report as it is encoded for sending; a is the charset its text is written in. */
public abstract class O0_2 {

    public static final Charset a = Charset.forName("UTF-8");
}
