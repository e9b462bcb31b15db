// Stand-in for the Facebook SDK's codeless click listener (com.facebook.appevents.suggestedevents.ViewOnClickListener),
// under the name the app's code uses: wraps a view's click listener so that each click is also logged.
package app.viewtracking;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ClickListenerBinder implements View.OnClickListener {
    private static final String TAG = "ClickListenerBinder";

    private final View.OnClickListener original;
    private final View rootView;
    private final String activityName;

    private ClickListenerBinder(View.OnClickListener original, View rootView, String activityName) {
        this.original = original;
        this.rootView = rootView;
        this.activityName = activityName;
    }

    /** Wraps the view's current click listener; a view already wrapped is left as it is. */
    public static void attach(View view, View rootView, String activityName) {
        View.OnClickListener existing = existingListener(view);
        if (existing instanceof ClickListenerBinder) {
            return;
        }
        view.setOnClickListener(new ClickListenerBinder(existing, rootView, activityName));
    }

    @Override
    public void onClick(View view) {
        if (original != null) {
            original.onClick(view);
        }
        Log.d(TAG, activityName + ": click on \"" + ViewHierarchy.getTextOfView(view) + "\" under " + rootView.getClass().getSimpleName());
    }

    /** The click listener the view holds now (read from its listener info), or null. */
    private static View.OnClickListener existingListener(View view) {
        try {
            Method getInfo = View.class.getDeclaredMethod("getListenerInfo");
            getInfo.setAccessible(true);
            Object info = getInfo.invoke(view);
            if (info == null) {
                return null;
            }
            Field field = info.getClass().getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            return (View.OnClickListener) field.get(info);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
