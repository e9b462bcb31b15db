package metadata;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import workers.WorkerSet;

/**
 * Keeps the custom keys of the current session on disk, in its directory: the user's keys in
 * "keys.json", the app's own in "internal-keys.json". The workers do the writing.
 */
public final class MetadataStore {
    public final File directory;
    public final WorkerSet workers;

    public MetadataStore(File directory, WorkerSet workers) {
        this.directory = directory;
        this.workers = workers;
    }

    public File keysFile(boolean internal) {
        return new File(directory, internal ? "internal-keys.json" : "keys.json");
    }

    /** Replaces the stored keys of that kind with keys. */
    public void writeKeys(Map<String, String> keys, boolean internal) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Can't create " + directory);
        }
        String json = new JSONObject(keys).toString();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(keysFile(internal)), StandardCharsets.UTF_8)) {
            writer.write(json);
        }
    }

    /**
     * Replaces the stored keys of that kind of the session sessionId, in that session's own
     * folder under the directory.
     */
    public void writeKeys(String sessionId, Map<String, String> keys, boolean internal) throws IOException {
        new MetadataStore(new File(directory, sessionId), workers).writeKeys(keys, internal);
    }
}
