/*
 * Serves two list screens chosen by variant: 0 is a rewards list with coupon and referral items,
 * and any other value is a profile list with user info and documents. Each variant builds its own
 * screen in bindViewModel and emits its items on subscribe. In handleAction, each variant closes
 * on label ordinal 0 or, for ordinal 1, opens the screen that matches the clicked item through the
 * interactor. bindViewModel reads variant(), while the other methods read the field directly and
 * so must only run once construction has finished.
 */
package app.checkout3;

import app.clicks.ProfileClickHandler;
import app.dashboard.DashboardScreen;
import app.delivery.RewardKind;
import app.documents.DocumentsScreen;
import app.documents.InfoKind;
import app.events3.CardScanResult;
import app.handlers.ItemSelectionHandler;
import app.locale2.AppComponent;
import app.messages.AccountInfo;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.OverlayFactory;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.ride.ui.ItemsEvent;
import app.ride.ui.ProfileCommand;
import reactive.disposables.DisposableBag;
import app.navigation2.ScreenFactory;
import app.strings.PlaceStrings;
import ui.event.ProfileAction;
import ui.event.ProfileEvent;
import ui.event.PromoAction;
import ui.event.PromoEvent;
import app.util6.JsonHelper;
import events.Cache;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SelectionPresenter extends OrderNavigationBase {
    public Context2 interactor;

    public final int variant;

    public SelectionPresenter(Cache cache, int variant) {
        // PendingArgument.pass receives the class and variant along with the cache, so variant()
        // can return the value before this constructor assigns the field.
        super(app.presenter2.PendingArgument.pass(SelectionPresenter.class, cache, variant));
        this.variant = variant;
        // Set after the field, so variant() switches to the field only once it holds the real
        // value.
        variantSet = true;
    }

    /**
     * The base constructor runs initialize() (bindViewModel), which reads the variant, before this
     * constructor can set it; until then variant() gives the value the constructor passed to
     * PendingArgument (as ActionHandler does with its kind).
     */
    private boolean variantSet;

    private int variant() {
        return app.presenter2.PendingArgument.read(SelectionPresenter.class, variantSet, variant);
    }

    @Override
    public final void subscribeToEvents() {
        // Each variant calls the base method first and then emits its item list.
        switch (variant) {
            case 0:
                super.subscribeToEvents();
                List<RewardKind> actions = Arrays.asList(RewardKind.COUPON, RewardKind.REFERRAL);
                emitActionWithValue(ItemsEvent.SHOW_ITEMS, actions);
                break;
            default:
                super.subscribeToEvents();
                // Only the profile variant swaps in ActionFactory(22), and it does so after the
                // base call.
                actionFactory = new ActionFactory(22);
                // Copied into an ArrayList, so unlike the rewards list this list can be resized.
                List<InfoKind> items = new ArrayList<>(Arrays.asList(InfoKind.USER_INFO,
                        InfoKind.DOCUMENTS));
                emitActionWithValue(ProfileCommand.SHOW_PROFILE_ITEMS, items);
                break;
        }
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        // The branches differ in the ScreenWorkflow argument, the screen type and the click
        // handler. Both set delegate and the interactor that handleAction later opens screens
        // with.
        switch (variant()) {
            case 0: {
                ServiceBundle serviceBundle0 = component.session.getBundle();
                JsonHelper.validate(serviceBundle0);
                app.core2.ScreenWorkflow screenFactory0 = new app.core2.ScreenWorkflow(serviceBundle0, 0);
                DashboardScreen screen0 = (DashboardScreen) screenFactory0.target;
                screen0.titleLabel.setIcon(screenFactory0.resources.get("ARROW_LEFT"));
                screen0.titleLabel.setText(screenFactory0.provider.get().getScreenTitle());
                screen0.infoText.setValue(screenFactory0.createStrings().getDescription());
                screen0.progressView.setVisible(false);
                // Nothing of the page fills its summary and detail lines (setting_list_item_name, value): they don't show.
                screen0.summaryLoader.setVisible(false);
                screen0.detailLoader.setVisible(false);
                screen0.itemsList.setItemClickListener(new ItemSelectionHandler(screenFactory0, 6));
                delegate = screenFactory0;
                Context2 context2 = component.bindings.createContext();
                JsonHelper.validate(context2);
                interactor = context2;
                break;
            }
            default: {
                ServiceBundle serviceBundle1 = component.session.getBundle();
                JsonHelper.validate(serviceBundle1);
                app.core2.ScreenWorkflow screenFactory1 = new app.core2.ScreenWorkflow(serviceBundle1, 3);
                PlaceStrings strings = screenFactory1.provider.get();
                DocumentsScreen screen1 = (DocumentsScreen) screenFactory1.target;
                screen1.titleLabel.setIcon(screenFactory1.resources.get("ARROW_LEFT"));
                screen1.titleLabel.setText(strings.getScreenTitle());
                screen1.progressView.setVisible(false);
                screen1.itemsList.setItemClickListener(new ProfileClickHandler(13, screenFactory1, strings));
                delegate = screenFactory1;
                Context2 context21 = component.bindings.createContext();
                JsonHelper.validate(context21);
                interactor = context21;
                break;
            }
        }
    }

    @Override
    public CardScanResult getTransitionDirection() {
        // Only variant 1 slides left to right; variant 0 and any other value, such as 2, keep the
        // base direction.
        switch (variant) {
            case 1:
                return CardScanResult.LEFT_TO_RIGHT;
            default:
                return super.getTransitionDirection();
        }
    }

    @Override
    public final void handleAction(LabeledValue action) {
        int variant = this.variant;
        // Local alias of the presenter's bag; each screen opened below has its subscription added
        // so it is released with the presenter.
        DisposableBag disposables = this.disposables;
        switch (variant) {
            case 0: {
                LabeledValue action2 = (PromoEvent) action;
                // Label ordinal 0 closes the screen, ordinal 1 opens a screen chosen by the
                // clicked item's ordinal, and any other ordinal does nothing.
                switch (((PromoAction) action2.label).ordinal()) {
                    case 0:
                        this.finish();
                        break;
                    case 1:
                        switch (((RewardKind) action2.value).ordinal()) {
                            case 0: {
                                Context2 navigator = interactor;
                                disposables.add(navigator.open(this, new ScreenFactory(navigator, 13),
                                        new NavigationHandler(navigator, 26)).subscribe());
                                break;
                            }
                            case 1: {
                                Context2 navigator = interactor;
                                disposables.add(navigator.open(this, new ScreenFactory(navigator, 10),
                                        new NavigationHandler(navigator, 21)).subscribe());
                                break;
                            }
                        }
                        break;
                }
                break;
            }
            default: {
                LabeledValue action4 = (ProfileEvent) action;
                switch (((ProfileAction) action4.label).ordinal()) {
                    case 0:
                        this.finish();
                        break;
                    case 1:
                        // Item ordinal 0 opens an overlay and ordinal 1 a further screen; other
                        // ordinals do nothing.
                        switch (((InfoKind) action4.value).ordinal()) {
                            case 0: {
                                Context2 navigator = interactor;
                                // The account info is read from the current state at click time
                                // and passed to the overlay.
                                AccountInfo accountInfo = getState().accountInfo;
                                disposables.add(navigator.open(this,
                                        new OverlayFactory(navigator, accountInfo, 1),
                                        new NavigationHandler(navigator, 27)).subscribe());
                                break;
                            }
                            case 1: {
                                Context2 navigator = interactor;
                                disposables.add(navigator.open(this, new ScreenFactory(navigator, 12),
                                        new NavigationHandler(navigator, 25)).subscribe());
                                break;
                            }
                        }
                        break;
                }
                break;
            }
        }
    }
}
