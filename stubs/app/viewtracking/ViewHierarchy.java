// Stand-in for the Facebook SDK's view hierarchy helpers (com.facebook.appevents.codeless.internal.ViewHierarchy
// and suggestedevents.SuggestedEventViewHierarchy), under the name the app's code uses.
package app.viewtracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchy {
    private ViewHierarchy() {
    }

    /** The clickable views under root (root included), in depth-first order. */
    public static List<View> collectViews(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The text of the view, or of its descendants joined by spaces when it shows none itself. */
    public static String getTextOfView(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text != null ? text.toString() : "";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = getTextOfView(group.getChildAt(i));
                if (!child.isEmpty()) {
                    if (builder.length() > 0) {
                        builder.append(' ');
                    }
                    builder.append(child);
                }
            }
            return builder.toString();
        }
        return "";
    }
}
