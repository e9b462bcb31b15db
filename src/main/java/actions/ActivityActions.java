package actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Things screens do with their activity: set the layout, open a link or a mail, show a placeholder for an empty list. */
public final class ActivityActions {

    private ActivityActions() {
    }

    public static void setContentLayout(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** Opens url in the app that views it; nothing happens when there is none. */
    public static void openUrl(Activity activity, String url) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens a new mail to email with subject and body in the mail app; nothing happens when there is none. */
    public static void sendEmail(Activity activity, String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body);
        start(activity, intent);
    }

    /**
     * Shows the view with placeholderId while the screen's list has no items, and hides it while
     * the list shows some; the list's content is checked at every layout.
     */
    public static void setEmptyPlaceholder(Activity activity, int placeholderId) {
        View placeholder = activity.findViewById(placeholderId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (placeholder == null || content == null) return;
        RecyclerView list = findList(content);
        if (list == null) return;
        Runnable update = () -> {
            RecyclerView.Adapter adapter = list.getAdapter();
            boolean empty = adapter == null || adapter.getItemCount() == 0;
            int visibility = empty ? View.VISIBLE : View.GONE;
            if (placeholder.getVisibility() != visibility) placeholder.setVisibility(visibility);
        };
        update.run();
        list.getViewTreeObserver().addOnGlobalLayoutListener(update::run);
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app on the device handles it
        }
    }
}
