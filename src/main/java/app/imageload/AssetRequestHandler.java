/*
 * Loads images that are packaged as app assets. canHandleRequest accepts file URIs whose first
 * path segment is android_asset. load strips that prefix, opens the remaining path through the
 * AssetManager, and wraps the stream as a buffered source in a LoadResult. The AssetManager is
 * fetched from the Context on the first load and reused afterwards.
 */
package app.imageload;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import app.net.BufferedDataSource;
import app.net.IoUtils;

import java.io.IOException;

public final class AssetRequestHandler extends RequestHandler {
    public AssetManager assets;
    public final Object assetsLock;
    public final Context context;

    public AssetRequestHandler(Context context) {
        this.assetsLock = new Object();
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(ImageRequest request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public LoadResult load(ImageRequest request, int i) {
        try {
            // The check is repeated under assetsLock so that two threads that both saw null fetch
            // the AssetManager only once.
            if(this.assets == null) {
                synchronized(this.assetsLock) {
                    if(this.assets == null) {
                        this.assets = this.context.getAssets();
                    }
                }
            }

            // Drops the "file:///android_asset/" prefix.
            BufferedDataSource source = IoUtils.fromStream(this.assets.open(request.uri.toString().substring(22)));
            // LoadResult's two-argument constructor requires a non-null source and a nonzero
            // origin.
            return new LoadResult(source, 2);
        }
        catch(IOException e) {
            // sneakyThrow is typed to return an exception so that this throw compiles; the
            // IOException propagates unchanged and undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
