package app.fetch;

/**
 * Run by a list when it is scrolled close to its end, to fetch the next page of items.
 */
public interface FetchMode extends Runnable {
}
