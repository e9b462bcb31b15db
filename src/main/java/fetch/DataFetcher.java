package fetch;

import java.io.IOException;

/** Loads one piece of data (a stream, a file descriptor) for a model; cleanup releases it. */
public interface DataFetcher {
    Object loadData() throws IOException;

    void cleanup();
}
