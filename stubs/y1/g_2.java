package y1;

import java.io.IOException;

/**
 * Stand-in for Glide's DefaultImageHeaderParser.Reader (shortened y1.g_2): b reads an unsigned
 * 16-bit big-endian value, j one unsigned byte, skip skips bytes and says how many it skipped.
 */
public interface g_2 {
    int b() throws IOException;

    short j() throws IOException;

    long skip(long count) throws IOException;
}
