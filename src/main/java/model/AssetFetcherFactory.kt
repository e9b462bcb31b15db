// Makes the fetcher that reads one file out of the app's assets.
package model

import android.content.res.AssetManager
import fetch.DataFetcher

interface AssetFetcherFactory
{
    fun createFileLoader(assetManager: AssetManager, path: String): DataFetcher
}
