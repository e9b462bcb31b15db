// Written from its caller (material.sidesheet.DispatchRunnable kind 2): what hears the outcome of a font metadata load (EmojiCompat's MetadataRepoLoaderCallback).
package loader;

import holder.DataHolder;

/** Told once: the loaded font and its metadata, or why the load failed. */
public interface LoadCallback {
    void onLoaded(DataHolder repo);

    void onFailed(Throwable error);
}
