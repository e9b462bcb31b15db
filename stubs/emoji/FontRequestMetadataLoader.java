// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (AAR only): loads the emoji
// font from a font provider on its executor. No downloadable-font service answers here, so a load fails.
package emoji;

import android.content.Context;

import java.util.concurrent.Executor;

import work.LoadCallback;

public final class FontRequestMetadataLoader implements MetadataRepoLoader {
    public final Context context;
    public final Object lock = new Object();
    public Executor executor;

    public FontRequestMetadataLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void load(LoadCallback callback) {
        Executor run;
        synchronized (lock) {
            run = executor;
        }
        Runnable task = () -> callback.onFailed(new RuntimeException("fetchFonts failed (no font provider)"));
        if (run != null) {
            run.execute(task);
        } else {
            task.run();
        }
    }
}
