package app.trips;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.HeaderListController;
import app.presenter3.ViewPresenter;

/**
 * View state of the trip list screen: the trips in sections with headers, the view shown when
 * there are none, and the loading indicator (the screen's progress view, timerState).
 */
public final class TripListState extends ScreenController {
    public HeaderListController tripList;
    public ViewPresenter emptyView;
    public final ViewPresenter loadingView;

    public TripListState(AttachSource attachSource) {
        super(attachSource);
        this.loadingView = this.timerState;
    }
}
