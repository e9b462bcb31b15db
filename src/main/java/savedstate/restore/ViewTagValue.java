package savedstate.restore;

/**
 * A value kept on a view under the tag_view_value tag, for the view's own restore.
 */
public interface ViewTagValue {
    /** The observers registered on this value (a ViewTagObserver restores it with its view). */
    java.util.List<Object> registry();
}
