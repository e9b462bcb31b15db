package app.dashboard;

import app.presenter2.ScreenController;

import app.core2.ScreenWorkflow;

import app.screen.FieldExtractor;

import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;

/**
 * Each presenter gets its own field extractor argument of 24, 25 or 26.
 */
public final class DashboardScreen extends ScreenController {
    /** The toolbar's back button (statusLoader), under the name the workflow binds the exit to. */
    public final app.presenter3.CardPresenter exitSubject = statusLoader;
    public final ValuePresenter summaryLoader = new ValuePresenter(
            this, new FieldExtractor(24));
    public final ValuePresenter detailLoader = new ValuePresenter(
            this, new FieldExtractor(25));
    public final ItemsPresenter eventBus = new ItemsPresenter(
            this, new FieldExtractor(26));

    /** The toolbar (statusLoader), the text under it (pathState), the progress (timerState) and the
     *  reward list (eventBus), under the names the selection presenter binds them by. */
    public final app.presenter3.CardPresenter titleLabel = statusLoader;
    public final ValuePresenter infoText = pathState;
    public final app.presenter3.ViewPresenter progressView = timerState;
    public final ItemsPresenter itemsList = eventBus;

    public DashboardScreen(ScreenWorkflow workflow) {
        super(workflow);
    }
}
