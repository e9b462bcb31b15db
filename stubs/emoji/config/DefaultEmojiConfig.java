// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig (AAR only): the font-request config of the installed emoji
// font provider, or null when the device has none.
package emoji.config;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import emoji.FontRequestMetadataLoader;
import emoji.MetadataRepoLoader;

public final class DefaultEmojiConfig {
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    public final MetadataRepoLoader metadataLoader;

    public DefaultEmojiConfig(MetadataRepoLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }

    public static DefaultEmojiConfig create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        if (providers == null || providers.isEmpty()) {
            return null;
        }
        return new DefaultEmojiConfig(new FontRequestMetadataLoader(context));
    }
}
