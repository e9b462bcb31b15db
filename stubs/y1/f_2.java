package y1;

import java.io.IOException;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (shortened y1.f_2): the stream ended before a value. */
public class f_2 extends IOException {
    public f_2() {
        super("Unexpectedly reached end of a file");
    }
}
