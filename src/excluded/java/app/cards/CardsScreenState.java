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

    public CardsScreenState(final AttachSource attachSource) {
        super(attachSource);
    }
}
