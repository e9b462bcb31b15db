package widget;

/**
 * The service-preference row of the order summary screen, as its presenter binds it.
 */
public interface PreferenceView {
}
