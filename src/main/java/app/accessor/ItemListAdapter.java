package app.accessor;

import app.presenter2.ScreenController;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.ValuePresenter;
import screen.flow.ScreenFactory;

/**
 * Builds the presenters for each screen section; every factory id picks one section.
 */
public final class ItemListAdapter extends ScreenController {
    public final ValuePresenter headerItem;
    public final ListPresenter2 stateItem;
    public final MappedPresenter saveItem;
    public final MappedPresenter helpItem;
    public final ProgressPresenter dataItem;
    public final ValuePresenter footerItem;
    /** The toolbar's right button (codeLoader binds it), under the name the pickup screen reads it by. */
    public final MappedPresenter actionButton = codeLoader;
    /** The screen's dialog states, shown on its dialogs: ScreenPresenter navigates to them and takes the answers from its events. */
    public final app.map.overlay2.ScreenNavigator navigator = new app.map.overlay2.ScreenNavigator(dialogs);

    public ItemListAdapter(ScreenPresenter screenPresenter) {
        super(screenPresenter);
        ScreenFactory headerFactory = new ScreenFactory(25);
        this.headerItem = new ValuePresenter(this, headerFactory);
        ScreenFactory footerFactory = new ScreenFactory(26);
        this.footerItem = new ValuePresenter(this, footerFactory);
        ScreenFactory stateFactory = new ScreenFactory(27);
        this.stateItem = new ListPresenter2(this, stateFactory);
        ScreenFactory saveFactory = new ScreenFactory(28);
        this.saveItem = new MappedPresenter(this, saveFactory);
        ScreenFactory helpFactory = new ScreenFactory(29);
        this.helpItem = new MappedPresenter(this, helpFactory);
        // The data section uses an item factory rather than a screen factory.
        ItemFactory dataFactory = new ItemFactory(0);
        this.dataItem = new ProgressPresenter(this, dataFactory);
    }
}
