package controls;

/**
 * The demo overlay of the main screen as its presenter sees it.
 */
public interface DemoViewState {
}
