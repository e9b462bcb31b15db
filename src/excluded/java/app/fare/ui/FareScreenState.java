package app.fare.ui;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.HeaderListController;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.ValuePresenter;

/**
 * Holds the presenters for the fare screen. The fields start null and are assigned after
 * construction.
 */
public final class FareScreenState extends ScreenController {
    public HeaderListController tariffHeader;
    public ValuePresenter fareRowA;
    public ValuePresenter fareRowB;
    public ValuePresenter fareRowC;
    public ModePresenter fareTable;
    public HeaderListController fareGroup;
    public ValuePresenter extraRowA;
    public ValuePresenter extraRowB;
    public ValuePresenter extraRowC;
    public ListPresenter tariffTable;
    public ItemsPresenter tariffText;

    /**
     * Passes the attach source on to the controller base class.
     */
    public FareScreenState(AttachSource attachSource) {
        super(attachSource);
    }
}
