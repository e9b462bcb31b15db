package app.cards;

import app.presenter2.ScreenController;

import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;
import app.presenter3.AttachSource;

/**
 * Presenters are public mutable fields so the owning controller can fill them in after
 * construction; they stay null until then.
 */
public final class CardsScreenState extends ScreenController {
    public ValuePresenter cardsState;
    public ListPresenter2 cardsSource;
    public ValuePresenter selectedState;
    /** The toolbar's action button and the screen's toast and progress overlay (ScreenController, BasePresenter), under the names the cards presenter reads. */
    public final app.presenter3.MappedPresenter actionButton = codeLoader;
    public final app.map.overlay2.RequestQueue toast = viewState;
    public final app.map.overlay2.IdRequestQueue overlay = stream;

    public CardsScreenState(final AttachSource attachSource) {
        super(attachSource);
    }
}
