package presenter;

/**
 * The state a presenter hands to its screen; the screens' state classes implement it.
 */
public interface ViewState {
}
