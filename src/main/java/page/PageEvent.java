package page;

/**
 * What a page-style passenger screen's base activity is typed with for its events.
 */
public interface PageEvent {
}
