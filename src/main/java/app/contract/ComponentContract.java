package app.contract;

/** Marks a feature component that wires its handlers into the message router when it is built. */
public interface ComponentContract {
}
