/*
 * Drives one of four screens, chosen by a screen id: a card list (0), a share sheet (1), an
 * account list (2), and a menu with two filter lists for any other id. createDelegate builds the
 * screen's presenter tree, createStream turns that tree's clicks and toggles into one action
 * stream, and injectComponent writes incoming events back onto the same tree. All three switch on
 * the same id and cast delegate to the class built by the matching branch, so the branches must
 * stay in step: a branch that casts to another screen's state class fails with ClassCastException.
 * createStream reads delegate, so it must run after createDelegate.
 */
package app.cards;

import app.account.AccountScreenState;

import app.accounts.RequestHelper;

import app.navigation.AccountAction;
import app.support.SupportAction;

import app.alerts.Alerts;

import app.api2.DeletePaymentAccountResult;

import app.cardactions.CardsAction;

import app.cardmapping.CardFieldMapper;

import app.checkout3.ActionConsumer;
import app.checkout3.CustomerFieldSelector;

import list.items.ConnectivityState;
import list.items.ResultConsumer;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.dialog.DialogAction;
import app.dialog.DialogBuilder;
import app.dialog.button.DialogButton;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;

import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;

import app.dispatch5.SwitchAdapter;

import app.email.EmailInfo;

import app.events2.CardListAction;
import app.events2.CardListEvent;

import app.screen.FieldExtractor;

import app.flow.BinaryFactory;

import app.flow.FlowUtils;

import app.observableops.ObservableTransform;

import app.loading.LoadingContent;

import app.dispatch2.PairMapper;

import app.menu.MenuResultMapper;

import app.menuitems.MenuItemSelector;

import app.localization.MessageSource;

import app.presenter2.BaseController;
import app.presenter2.MappingFunction;

import app.presenter3.BaseDataPresenter;
import app.presenter3.DialogHost;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.ProgressPresenter;
import app.presenter3.ValuePresenter;

import app.accessor.ActivityFieldResolver;

import app.ride.ui.MenuCommand;
import app.ride.ui.MenuCommandType;

import app.rx.Observable2;

import app.screenevents.AccountEvent;
import app.screenevents.AccountEventType;
import app.view.KeyAction;
import app.view.ViewCommand;

import app.settings.SettingsProvider;

import app.share.EmailConsumer;
import app.share.ShareBundle;
import app.share.ShareEventConsumer;
import app.share.ShareTargetConsumer;

import app.checkout.flow.SupportMode;

import app.strings.StringResources;

import app.toast.ToastMessage;

import ui.event.MenuToggleAction;

import util.CommonUtils;

import app.map.overlay2.DialogPresenter;
import app.map.overlay2.TextState;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Uses delegate, settings, icons and getController, which are inherited rather than declared here.
 */
public final class ScreenPresenter extends BaseController
{
    /**
     * Fixed for the presenter's life: 0 cards, 1 share, 2 account; any other value selects the
     * menu screen.
     */
    public final int screenId;
    /** The cards screen this presenter drives, whose state the card callbacks (TaggedCallback kind 4) clear. */
    public final Object owner = new CardsScreen();
    /**
     * The base constructor calls createDelegate() and createStream(), which read screenId, before
     * this constructor can set it; until then screenId() gives the value the constructor passed
     * to PendingArgument.
     */
    private boolean screenIdSet;

    /**
     * The id passed here decides the branch taken by every later switch in this class.
     */
    public ScreenPresenter(final ServiceBundle variation, final int screenId) {
        super(app.presenter2.PendingArgument.pass(ScreenPresenter.class, variation, screenId));
        this.screenId = screenId;
        // The flag is set after the field, so screenId() moves from the pending value to the field
        // only once the field holds the real id.
        screenIdSet = true;
    }

    /**
     * Used by createDelegate and createStream, which the base constructor calls; injectComponent
     * reads the field directly instead.
     */
    private int screenId() {
        return app.presenter2.PendingArgument.read(ScreenPresenter.class, screenIdSet, screenId);
    }

    /**
     * Share-screen constructor: fixes the id at 1, then finishes the ShareBundle that
     * createDelegate built during the base constructor. Items-list taps go to ShareTargetConsumer
     * kind 0 and social-list taps go to kind 1.
     */
    public ScreenPresenter(final ServiceBundle variation) {
        super(app.presenter2.PendingArgument.pass(ScreenPresenter.class, variation, 1));
        this.screenId = 1;
        screenIdSet = true;
        ((ShareBundle) this.delegate).navigationButton.setValue(this.icons.get("ARROW_LEFT"));
        ((ShareBundle) this.delegate).navigationButton.setLabel(this.settings.strings().shareTitle());
        ((ShareBundle) this.delegate).itemsList.setListener(new ShareTargetConsumer(this, 0));
        ((ShareBundle) this.delegate).socialList.setListener(new ShareTargetConsumer(this, 1));
    }

    @Override
    public final BaseDataPresenter createDelegate() {
        switch (screenId()) {
            // Any id other than 0, 1 or 2 (for example 3 or -1) lands here and gets the menu
            // screen: two filter lists and a show/hide flag.
            default: {
                final ConnectivityState connectivityState = new ConnectivityState(this);
                connectivityState.primaryFilter = new ListPresenter2(connectivityState, new CustomerFieldSelector(27));
                connectivityState.secondaryFilter = new ListPresenter2(connectivityState, new CustomerFieldSelector(28));
                final ProgressPresenter showHide = new ProgressPresenter(connectivityState, new CustomerFieldSelector(29));
                // The filter panel starts hidden; createStream turns later changes of this flag
                // into TOGGLE_MENU.
                showHide.setValue(Boolean.FALSE);
                connectivityState.filterState = showHide;
                return connectivityState;
            }

            case 1: {
                final ShareBundle shareBundle = new ShareBundle(this);
                shareBundle.messageText = new ValuePresenter(shareBundle, new ActivityFieldResolver(5));
                shareBundle.hintText = new ValuePresenter(shareBundle, new ActivityFieldResolver(6));
                shareBundle.itemsList = new ItemsPresenter(shareBundle, new ActivityFieldResolver(7));
                shareBundle.socialList = new ItemsPresenter(shareBundle, new ActivityFieldResolver(8));
                return shareBundle;
            }

            case 0: {
                // Only the list presenters are attached here; the action button, toast and overlay
                // come from fields that CardsScreenState maps from its base class.
                final CardsScreenState cardsScreenState = new CardsScreenState(this);
                cardsScreenState.cardsState = new ValuePresenter(cardsScreenState, new CardFieldMapper(3));
                cardsScreenState.cardsSource = new ListPresenter2(cardsScreenState, new CardFieldMapper(4));
                cardsScreenState.selectedState = new ValuePresenter(cardsScreenState, new CardFieldMapper(5));
                return cardsScreenState;
            }

            case 2: {
                final AccountScreenState accountScreenState = new AccountScreenState(this);
                // All three account presenters use the same extractor index.
                accountScreenState.titleValue = new ValuePresenter(accountScreenState, new FieldExtractor(22));
                accountScreenState.accountsList = new ItemsPresenter(accountScreenState, new FieldExtractor(22));
                accountScreenState.actionButton = new app.presenter3.CardPresenter(accountScreenState, new FieldExtractor(22));
                return accountScreenState;
            }
        }
    }

    @Override
    public final void injectComponent(final TypedValue2 pair) {
        switch (this.screenId) {
            case 0: {
                final TypedValue2 event = (CardListEvent) pair;
                final SettingsProvider settingsProvider = this.settings;
                final StringResources strings = settingsProvider.strings();
                final Enum type = event.type;
                final Object value = event.value;
                // CardListAction's declaration order fixes the meaning of cases 0 to 5; any later
                // constant reaches the empty default.
                final int ordinal = ((CardListAction) type).ordinal();
                final BaseDataPresenter state = this.delegate;
                switch (ordinal) {
                    // The value must be a non-null Boolean here and in cases 4 and 5, because
                    // unboxing null throws NullPointerException.
                    case 0: {
                        ((CardsScreenState) state).actionButton.visibility.set((Boolean) value);
                        break;
                    }
                    case 1: {
                        // Each card record is mapped to a row item, and the mapped list replaces
                        // the previous one as a whole.
                        final ArrayList list = CommonUtils.mapList((List) value, new CardFieldMapper(9));
                        final CardsScreenState cardsScreenState = (CardsScreenState) state;
                        cardsScreenState.cardsSource.setItems(list);
                        // The placeholder is visible only when there are no cards: an empty list
                        // gives true, and a list of three cards gives false.
                        cardsScreenState.selectedState.setVisible(list.isEmpty());
                        break;
                    }
                    case 2: {
                        ((CardsScreenState) state).cardsSource.refresh();
                        break;
                    }
                    case 3: {
                        // CARD_HAS_ACTIVE_PAYMENTS gets its own message; every other result,
                        // including null, gets the generic delete-error message.
                        final DeletePaymentAccountResult result = (DeletePaymentAccountResult) value;
                        final DialogHost dialogs = ((CardsScreenState) state).dialogs;
                        // The single OK button carries DialogAction 0, the same action used by the
                        // cancel button of the share-link dialog.
                        final DialogAction dismissAction = new DialogAction(0);
                        final String buttonText = strings.okButton();
                        final DialogButton button = new DialogButton(dismissAction, new ButtonSpec(buttonText, ButtonStyle.PRIMARY));
                        Alerts.show(strings.deleteCardErrorTitle(),
                                result == DeletePaymentAccountResult.CARD_HAS_ACTIVE_PAYMENTS ? strings.cardHasActivePaymentsMessage() : strings.deleteCardErrorMessage(),
                                button, dialogs);
                        break;
                    }
                    case 4: {
                        // true picks the success text and false the failure text, and the result
                        // is shown as a toast.
                        final String message = ((Boolean) value).booleanValue() ? settingsProvider.strings().cardActionSuccess() : settingsProvider.strings().cardActionFailure();
                        ((CardsScreenState) state).toast.show(new ToastMessage(message, 1), true, 3000L);
                        break;
                    }
                    case 5: {
                        // true shows the loading overlay and false hides it.
                        if ((Boolean) value) {
                            ((CardsScreenState) state).overlay.show(new LoadingContent(strings, 1), null);
                        } else {
                            ((CardsScreenState) state).overlay.hide();
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 2: {
                final AccountEvent accountEvent = (AccountEvent) pair;
                // Only the first AccountEventType constant is handled; any other type leaves the
                // screen unchanged.
                if (((AccountEventType) accountEvent.type).ordinal() == 0) {
                    ((AccountScreenState) this.delegate).accountsList.setValue((List) accountEvent.value);
                    break;
                }
                break;
            }
            case 1: {
                final KeyAction shareEvent = (KeyAction) pair;
                final Enum type = shareEvent.type;
                final Object value = shareEvent.value;
                // ViewCommand ordinals 4 and 5, and any ordinal above 10, have no case and are
                // ignored.
                switch (((ViewCommand) type).ordinal()) {
                    case 0: {
                        // Each mode shows exactly one of the message and the hint. Modes 1 and 2
                        // set the message text (empty-state text or error text) and clear the
                        // hint; mode 0 shows the hint and clears the message. Any other mode
                        // leaves both unchanged.
                        switch (((SupportMode) value).ordinal()) {
                            case 1: {
                                final ShareBundle shareBundle = (ShareBundle) delegate;
                                final TextState messageText = shareBundle.messageText;
                                final ValuePresenter hintText = shareBundle.hintText;
                                messageText.setValue(this.settings.strings().shareEmptyText());
                                shareBundle.messageText.setVisible(true);
                                hintText.setValue(null);
                                hintText.setVisible(false);
                                break;
                            }
                            case 0: {
                                final ShareBundle shareBundle2 = (ShareBundle) delegate;
                                final TextState messageText2 = shareBundle2.messageText;
                                final ValuePresenter hintText2 = shareBundle2.hintText;
                                messageText2.setValue(null);
                                shareBundle2.messageText.setVisible(false);
                                hintText2.setValue(this.settings.strings().shareHintText());
                                hintText2.setVisible(true);
                                break;
                            }
                            case 2: {
                                final ShareBundle shareBundle3 = (ShareBundle) delegate;
                                final TextState messageText3 = shareBundle3.messageText;
                                final ValuePresenter hintText3 = shareBundle3.hintText;
                                messageText3.setValue(this.settings.strings().shareErrorText());
                                shareBundle3.messageText.setVisible(true);
                                hintText3.setValue(null);
                                hintText3.setVisible(false);
                                break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        ((ShareBundle) delegate).socialList.setValue((List) value);
                        break;
                    }
                    case 2: {
                        ((ShareBundle) delegate).itemsList.setValue((List) value);
                        break;
                    }
                    case 10: {
                        // The event reaches the controller only through ifPresent, wrapped as
                        // ShareEventConsumer kind 1; case 7 uses kind 0.
                        this.getController().ifPresent(new ShareEventConsumer(shareEvent, 1));
                        break;
                    }
                    case 9: {
                        // Builds a confirmation dialog that quotes the link text after
                        // CommonUtils.normalize. Confirm sends DialogAction 22 and cancel sends
                        // DialogAction 0; both presses return through the dialog results that
                        // createStream merges.
                        final StringResources strings = this.settings.strings();
                        final DialogPresenter dialogs = ((ShareBundle) this.delegate).dialogs;
                        final DialogBuilder builder = new DialogBuilder(0);
                        builder.title = strings.shareLinkDialogTitle();
                        builder.message = strings.shareLinkDialogMessage(CommonUtils.normalize((String) value));
                        builder.positiveButton(new DialogAction(22), strings.confirmButton());
                        builder.negativeButton(new DialogAction(0), strings.cancelButton());
                        dialogs.show(builder.build());
                        break;
                    }
                    case 8: {
                        // The value must be an EmailInfo, or the cast throws ClassCastException.
                        final EmailInfo emailInfo = (EmailInfo) value;
                        this.getController().ifPresent(new EmailConsumer(emailInfo, 0));
                        break;
                    }
                    case 7: {
                        this.getController().ifPresent(new ShareEventConsumer(shareEvent, 0));
                        break;
                    }
                    case 6: {
                        ((ShareBundle) this.delegate).navigationButton.visibility.set((Boolean) value);
                        break;
                    }
                    case 1: {
                        ((ShareBundle) this.delegate).progressView.visibility.set((Boolean) value);
                        break;
                    }
                }
                break;
            }
            default: {
                // The menu presenter's commands come as plain events (actions.ActionFactory kind 27) typed by MenuCommand.
                final TypedValue2 menuCommand = pair;
                // MenuCommand ordinal 1 is passed to the controller, and ordinal 0 rebuilds both
                // filter lists; any other ordinal is ignored.
                switch (((MenuCommand) menuCommand.type).ordinal()) {
                    case 1: {
                        this.getController().ifPresent(new ActionConsumer(menuCommand, 28));
                        break;
                    }
                    case 0: {
                        // New lists are made on each call, so ResultConsumer's split replaces both
                        // filters completely rather than appending to them.
                        final LinkedList primaryItems = new LinkedList<>();
                        final LinkedList secondaryItems = new LinkedList<>();
                        ((List) menuCommand.value).forEach(new ResultConsumer(this, primaryItems, secondaryItems, 0));
                        final ConnectivityState connectivityState = (ConnectivityState) this.delegate;
                        connectivityState.primaryFilter.setItems(primaryItems);
                        connectivityState.secondaryFilter.setItems(secondaryItems);
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Observable2 createStream() {
        switch (screenId()) {
            default: {
                final RequestHelper requestHelper = new RequestHelper(this, new MenuResultMapper(16));
                final ConnectivityState connectivityState = (ConnectivityState) this.delegate;
                // Both filter lists emit the same SELECT_MENU_ITEM action; only the selector, 3 or
                // 4, tells the two lists apart.
                requestHelper.mapTo(connectivityState.primaryFilter.itemClicks, MenuToggleAction.SELECT_MENU_ITEM, new MenuItemSelector(3));
                requestHelper.mapTo(connectivityState.secondaryFilter.itemClicks, MenuToggleAction.SELECT_MENU_ITEM, new MenuItemSelector(4));
                requestHelper.onToggle(connectivityState.filterState, MenuToggleAction.TOGGLE_MENU);
                return requestHelper.build();
            }

            case 1: {
                final RequestHelper requestHelper2 = new RequestHelper(this, new BinaryFactory(5));
                final ShareBundle shareBundle = (ShareBundle) this.delegate;
                // Back navigation becomes EXIT, and taps on the two share lists become
                // ITEM_SELECTED and SOCIAL_CLICKED.
                requestHelper2.onClick(shareBundle.navigationButton, SupportAction.EXIT);
                requestHelper2.mapTo(shareBundle.itemsList.itemClicks, SupportAction.ITEM_SELECTED, new ActivityFieldResolver(9));
                requestHelper2.mapTo(shareBundle.socialList.itemClicks, SupportAction.SOCIAL_CLICKED, new ActivityFieldResolver(10));
                // Brings dialog button presses, such as those of the share-link confirmation, into
                // the same stream.
                requestHelper2.merge(shareBundle.dialogs.results);
                return requestHelper2.build();
            }

            case 2: {
                final RequestHelper requestHelper3 = new RequestHelper(this, new BinaryFactory(17));
                final AccountScreenState accountScreenState = (AccountScreenState) this.delegate;
                // The navigation button and the action button both emit LOGOUT_ACCOUNT, so the two
                // cannot be told apart downstream.
                requestHelper3.onClick(accountScreenState.navigationButton, AccountAction.LOGOUT_ACCOUNT);
                requestHelper3.onClick(accountScreenState.actionButton, AccountAction.LOGOUT_ACCOUNT);
                // Account-list taps pass through SwitchAdapter before joining the stream.
                requestHelper3.merge(FlowUtils.toObservable(new ObservableTransform(accountScreenState.accountsList.itemClicks, new SwitchAdapter(8), 3)));
                return requestHelper3.build();
            }

            case 0: {
                final RequestHelper requestHelper4 = new RequestHelper(this, new PairMapper(22));
                final CardsScreenState cardsScreenState = (CardsScreenState) this.delegate;
                requestHelper4.onClick(cardsScreenState.navigationButton, CardsAction.EXIT);
                requestHelper4.onClick(cardsScreenState.actionButton, CardsAction.ADD_CARD);
                // Each time the list reports its swipe demo as shown, that report becomes
                // CARDS_SWIPE_DEMO_SHOWN.
                requestHelper4.merge(FlowUtils.toObservable(new ObservableTransform(cardsScreenState.cardsSource.swipeDemoShown,
                        new MappingFunction(requestHelper4, CardsAction.CARDS_SWIPE_DEMO_SHOWN, 2), 3)));
                // The same itemClicks source feeds two transforms: DispatchingFunction and
                // DispatchingMapper decide which clicks become SELECT_CARD and which become
                // ADD_CARD. As a result, ADD_CARD can come from either the toolbar button or a
                // list click.
                requestHelper4.mapTo(FlowUtils.toObservable(new ObservableTransform(cardsScreenState.cardsSource.itemClicks, new DispatchingFunction(22), 5)),
                        CardsAction.SELECT_CARD, new CardFieldMapper(6));
                requestHelper4.mapTo(FlowUtils.toObservable(new ObservableTransform(cardsScreenState.cardsSource.itemClicks, new DispatchingMapper(22), 5)),
                        CardsAction.ADD_CARD, new CardFieldMapper(7));
                // Delete gestures on rows become DELETE_CARD, with the row turned into the
                // action's value by CardFieldMapper.
                requestHelper4.mapTo(cardsScreenState.cardsSource.deleteClicks(), CardsAction.DELETE_CARD, new CardFieldMapper(8));
                return requestHelper4.build();
            }
        }
    }

    /**
     * Loading messages come from settings, called with a null argument.
     */
    public MessageSource getLoadingState() {
        return this.settings.messages(null);
    }
}
