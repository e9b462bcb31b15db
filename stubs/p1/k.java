package p1;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's AssetPathFetcher (shortened p1.k): fetches one asset path through the asset
 * manager; kind 0 reads a file descriptor, 1 a stream.
 */
public final class k implements e_2 {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public k(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
