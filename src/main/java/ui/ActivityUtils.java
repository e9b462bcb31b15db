package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function1;

/** Activity helpers the screens share: content, dialing, the empty-list placeholder, the top inset. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void setContent(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void dialPhone(Activity activity, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        activity.startActivity(intent);
    }

    /** The empty-list placeholder starts hidden; the screen shows it when its list turns out empty. */
    public static void setupPlaceholder(Activity activity, int placeholderId) {
        View placeholder = activity.findViewById(placeholderId);
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    /** Calls action with the window's top inset (status bar height) each time insets are applied. */
    public static void doOnTopInset(Activity activity, final Function1 action) {
        View decor = activity.getWindow().getDecorView();
        decor.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                action.invoke(insets.getSystemWindowInsetTop());
                return view.onApplyWindowInsets(insets);
            }
        });
        decor.requestApplyInsets();
    }
}
