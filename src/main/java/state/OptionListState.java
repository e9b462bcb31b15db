package state;

/**
 * A list of options on a screen (e.g. cancellation reasons) that its presenter fills and reads the
 * chosen option from; the list bindings implement it.
 */
public interface OptionListState {
}
