package app.signals;

/** What a result stream passes to its watchers when its work starts, before any result arrives. */
public interface ResultSignal {
}
