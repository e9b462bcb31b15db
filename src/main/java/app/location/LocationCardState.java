package app.location;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.ContainerPresenter;
import app.presenter3.FilteredPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * Holds the presenters of the location card: exit button, the service card, title and subtitle of
 * the place, the map pin, the error view and the select button. Fields start unset and are filled
 * in after the source is attached.
 */
public final class LocationCardState extends BasePresenter {
    public ViewPresenter exitButton;
    public ContainerPresenter serviceCard;
    public ValuePresenter titleText;
    public ValuePresenter subtitleText;
    public ProgressPresenter pinView;
    public FilteredPresenter errorView;
    public MappedPresenter selectButton;

    public LocationCardState(AttachSource source) {
        super(source);
    }
}
