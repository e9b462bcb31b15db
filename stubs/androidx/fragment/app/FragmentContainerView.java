package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.fragment: the frame a fragment's view is put in. Inflated with
 * {@code android:name}, it adds that fragment to the activity's FragmentManager, in itself.
 */
public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addNamedFragment(context, attrs);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addNamedFragment(context, attrs);
    }

    /** Adds the fragment the layout names (android:name or class) unless one is already in this container. */
    private void addNamedFragment(Context context, AttributeSet attrs) {
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null && attrs != null) name = attrs.getAttributeValue(null, "class");
        FragmentActivity activity = activityOf(context);
        if (name == null || activity == null || getId() == NO_ID) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.findFragmentById(getId()) != null) return;
        try {
            Fragment fragment = (Fragment) Class.forName(name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
            manager.addFragment(getId(), fragment, null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
    }

    private static FragmentActivity activityOf(Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    /** The fragment shown in this container (by the activity's FragmentManager), or null. */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F getFragment() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalStateException("View " + this + " is not within a subclass of FragmentActivity.");
        }
        return (F) ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(getId());
    }
}
