package v1;

import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Stand-in for Glide's asset and resource model loaders (shortened v1.b_2): made with an asset
 * manager and the factory of asset fetchers (AssetUriLoader), or with the app's resources and the
 * uri loader that resource ids are turned into uris for (ResourceLoader).
 */
public final class b_2 implements p_2 {
    public final int kind;
    public final AssetManager assetManager;
    public final a_2 fetcherFactory;
    public final Resources resources;
    public final p_2 uriLoader;

    public b_2(int kind, AssetManager assetManager, a_2 fetcherFactory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
        this.resources = null;
        this.uriLoader = null;
    }

    public b_2(Resources resources, p_2 uriLoader) {
        this.kind = 1;
        this.assetManager = null;
        this.fetcherFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
