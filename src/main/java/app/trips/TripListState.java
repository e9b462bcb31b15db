package app.trips;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.HeaderListController;
import app.presenter3.ViewPresenter;

/**
 * View state of the trip list screen: the trips in sections with headers, the view shown when
 * there are none, and the loading indicator (the screen's status loader).
 */
public final class TripListState extends ScreenController {
    public HeaderListController tripList;
    public ViewPresenter emptyView;
    public final CardPresenter loadingView;

    public TripListState(AttachSource attachSource) {
        super(attachSource);
        this.loadingView = this.statusLoader;
    }
}
