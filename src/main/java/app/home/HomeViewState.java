/*
 * Holds one presenter per part of the home screen as public fields, which HomePresenter assigns in
 * createDelegate and then reads in createStream and injectComponent. It passes its attach context
 * to BasePresenter and has no logic of its own.
 */
package app.home;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.ContainerPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.StatefulPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

public final class HomeViewState extends BasePresenter {

    /**
     * These twenty presenter fields start null until createDelegate assigns them; HomePresenter's
     * other methods read them without null checks.
     */
    public ViewPresenter progressVisible;
    public ViewPresenter cancelVisible;
    public ViewPresenter titleVisible;
    public MappedPresenter exitButton;
    public StatefulPresenter walletCard;
    public ListPresenter2 bottomSheet;
    public ContainerPresenter topUpCard;
    public ListPresenter2 destinationCard;
    public MappedPresenter firstButton;
    public MappedPresenter secondButton;
    public MappedPresenter createOrderButton;
    public ValuePresenter primaryText;
    public ValuePresenter secondaryText;
    public ValuePresenter tertiaryText;
    public ValuePresenter firstTypeTitle;
    public ValuePresenter secondTypeTitle;
    public ListPresenter firstTypeIcon;
    public ListPresenter secondTypeIcon;
    public ViewPresenter separatorVisible;
    public ViewPresenter detailsVisible;

    // The widgets of the main screen's home view (app.checkout3.MainScreen), set by app.home.HomeViewModel.
    public app.widgets.BalanceWidget balance;
    public app.widgets.CardWidget addCard;
    public app.widgets.Widget promo;
    public app.widgets.Widget demoBanner;
    public app.widgets.Widget demoButton;
    public app.widgets.Widget walletTitle;
    public app.widgets.Widget settingsButton;
    public app.widgets.color.ColorView accent;
    public app.widgets.color.ColorView accentSecondary;

    public HomeViewState(AttachSource context) {
        super(context);
    }
}
