package v1;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (shortened v1.a_2): l makes a fetcher of one asset path. */
public interface a_2 {
    p1.e_2 l(AssetManager manager, String path);
}
