package fetch;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;

/**
 * Reads one file of the app's assets: kind 0 opens it as a file descriptor, kind 1 as a stream.
 * cleanup closes what was opened.
 */
public final class AssetPathFetcher implements DataFetcher {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;
    private Closeable data;

    public AssetPathFetcher(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object loadData() throws IOException {
        if (kind == 0) {
            AssetFileDescriptor descriptor = assetManager.openFd(path);
            data = descriptor;
            return descriptor;
        }
        data = assetManager.open(path);
        return data;
    }

    @Override
    public void cleanup() {
        if (data == null) return;
        try {
            data.close();
        } catch (IOException ignored) {
            // Nothing is left to release once closing failed.
        }
        data = null;
    }
}
