package widget;

/**
 * The summary section of the top-up confirmation screen, as its presenter binds it.
 */
public interface SummaryView {
}
