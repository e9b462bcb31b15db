package page;

/** The state a page's presenter renders: the second type argument of the page activities' base. */
public interface PageState {
}
