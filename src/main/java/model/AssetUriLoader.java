package model;

import android.content.res.AssetManager;
import android.net.Uri;

import fetch.DataFetcher;

/**
 * Loads "file:///android_asset/..." URIs from the app's assets: the path after the asset prefix
 * goes to the factory's file fetcher. Kind 0 is the one loader kind there is.
 */
public final class AssetUriLoader implements ModelLoader {
    private static final String ASSET_SEGMENT = "android_asset";
    private static final int PREFIX_LENGTH = "file:///android_asset/".length();

    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) return false;
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && ASSET_SEGMENT.equals(uri.getPathSegments().get(0));
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        String path = model.toString().substring(PREFIX_LENGTH);
        return factory.createFileLoader(assetManager, path);
    }
}
