package state;

/**
 * The state the passenger's map screens render, as their base activity is typed with.
 */
public interface PassengerUiState {
}
