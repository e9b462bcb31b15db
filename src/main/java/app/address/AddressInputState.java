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
 * start unset and are filled in after the source is attached. It is the customer screen's
 * AddressScreen (title, search field, hints title, hints), which the address presenter fills.
 */
public final class AddressInputState extends app.address.screen.AddressScreen {
    public MappedPresenter exitButton;
    public TextPresenter addressInput;
    public MappedPresenter mapPointButton;
    public FilteredPresenter progressView;

    public AddressInputState(AttachSource source) {
        super(source);
    }

    /** A text input presenter bound to the view the mapper picks from the screen: the search field (detailLoader). */
    public TextPresenter createTextInput(Function mapper) {
        TextPresenter input = createMapped(mapper);
        detailLoader = input;
        return input;
    }
}
