package app.viewsupport;

import java.util.WeakHashMap;

/** Per-view values kept beside the views (not keeping a view alive): the chip groups' hierarchy listeners and the like. */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
