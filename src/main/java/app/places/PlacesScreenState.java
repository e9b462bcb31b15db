package app.places;

import app.databinding.SavedPlacesBinding;
import app.presenter3.AttachSource;
import app.presenter3.FilteredPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

/**
 * Holds the presenters of the saved places screen: exit and add buttons, the header, the list of
 * places and the view shown when the list is empty. Fields start unset and are filled in after
 * the source is attached.
 */
public final class PlacesScreenState extends SavedPlacesBinding {
    public MappedPresenter exitButton;
    public MappedPresenter addButton;
    public ValuePresenter headerView;
    public ListPresenter placesList;
    public FilteredPresenter emptyView;

    public PlacesScreenState(AttachSource source) {
        super(source);
    }
}
