// Stand-in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (AAR only): the loader that builds the
// default emoji config for its context on a background thread.
package emoji;

import android.content.Context;

public final class BackgroundLoader {
    public final Context context;

    public BackgroundLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
