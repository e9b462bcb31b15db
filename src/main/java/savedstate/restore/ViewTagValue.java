package savedstate.restore;

/**
 * A value kept on a view under the tag_view_value tag, for the view's own restore.
 */
public interface ViewTagValue {
}
