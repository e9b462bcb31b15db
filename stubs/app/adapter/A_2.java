package app.adapter;

import android.net.Uri;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory (shortened app.adapter.A_2): i makes a fetcher of one content URI. */
public interface A_2 {
    p1.e_2 i(Uri uri);
}
