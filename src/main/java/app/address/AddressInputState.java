package app.address;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.FilteredPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;

import java.util.function.Function;

/**
 * Holds the presenters of the address input screen: exit button, the address text input, the
 * button that picks the point on the map, the progress view and the list of address hints. Fields
 * start unset and are filled in after the source is attached.
 */
public final class AddressInputState extends BasePresenter {
    public MappedPresenter exitButton;
    public TextPresenter addressInput;
    public MappedPresenter mapPointButton;
    public FilteredPresenter progressView;
    public ListPresenter hintsList;

    public AddressInputState(AttachSource source) {
        super(source);
    }

    /** A text input presenter bound to the view the mapper picks from the screen. */
    public TextPresenter createTextInput(Function mapper) {
        return createMapped(mapper);
    }
}
