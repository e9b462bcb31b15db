package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for androidx.fragment: the frame a fragment's view is put in. */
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

    /**
     * As androidx does while the layout is inflated: the fragment the android:name (or class)
     * attribute names is created and added into this container by the activity's FragmentManager,
     * unless one is already there.
     */
    private void addNamedFragment(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) name = attrs.getAttributeValue(null, "class");
        if (name == null) return;
        String tag = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
        while (context instanceof android.content.ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) return;
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        if (getId() != NO_ID && manager.findFragmentById(getId()) != null) return;
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        manager.addFragment(getId(), fragment, tag, this);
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
