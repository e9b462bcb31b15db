// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (AAR only): loads the emoji metadata and tells the callback.
package emoji;

import work.LoadCallback;

public interface MetadataRepoLoader {
    void load(LoadCallback callback);
}
