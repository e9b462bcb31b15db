/*
 * Drives a screen that lists profile documents. It owns the screen's ItemListAdapter, turns its
 * button and row events into one merged stream, and applies incoming settings events back onto the
 * screen. The constructor fills in the labels and installs an ItemBinder for the row list.
 * createStream wires each control to a pickup event or a mapping chain and merges these with the
 * navigator's dialog answers and the listState subject. injectComponent switches on the event's
 * action ordinal to update buttons, rows or the editable flag, or to open dialogs through the
 * navigator. Every ItemBinder reads the shared editable field at call time.
 */
package app.accessor;

import app.events2.DocumentAction;
import app.events2.SettingsEvent;
import app.events2.TextToggle;
import app.events3.StyledText;
import app.events3.TextStyle;
import app.checkout.flow.PhotoSource;
import app.swipe.DialogController;
import app.swipe.DialogView;
import app.flow.BinaryFactory;
import app.flow.FlowUtils;
import app.icons.IconResourceMapper;
import app.map.overlay.ActionConsumer;
import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.ScreenNavigator;
import app.binding.ServiceSupplier;
import app.dispatch8.DispatchingAction;
import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;
import app.footer.FooterContent;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.pickup.PickupEvent;
import app.presenter.BaseHandler;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ViewPresenter;
import app.proto.ActionSupplier;
import app.proto.PendingActionBuilder;
import app.proto.SimpleState;
import app.proto.SimpleStateBuilder;
import app.payment3.StringSource;
import app.ride2.RideSession;
import app.subjects.EventSubject;
import app.rx.Observable2;
import app.rx.ops.FlatMapObservable;
import app.operators.ObservableFilter;
import app.streams.ObservableMapper;
import app.strings.PlaceStrings;
import app.util4.StringUtils;

import java.util.Collection;

public final class ScreenPresenter extends BaseHandler {
    public boolean editable = true;
    public EventSubject listState;

    public ScreenPresenter(ServiceBundle serviceBundle) {
        super(serviceBundle, 1);
        PlaceStrings store = this.rideSession.getStore();
        // The cast relies on screen being the ItemListAdapter that createDelegate returns.
        ItemListAdapter itemListAdapter = (ItemListAdapter) this.screen;
        // The starting state matches case 0 of injectComponent with a false value: a back arrow
        // with the back title. The action button starts inactive and shows the hint.
        itemListAdapter.navigationButton.setValue(this.iconMapper.resolveIcon("ARROW_LEFT"));
        itemListAdapter.navigationButton.setText(store.getBackTitle());
        itemListAdapter.actionButton.setActive(false);
        itemListAdapter.actionButton.setValue(this.rideSession.getStore().getHint());
        itemListAdapter.footerItem.setValue(store.getStateLabel());
        itemListAdapter.saveItem.setValue(store.getSaveLabel());
        itemListAdapter.helpItem.setValue(store.getGetHelpLabel());
        // Rows are bound by an ItemBinder that holds this presenter, so binding follows editable
        // as it changes.
        itemListAdapter.stateItem.setBinder(new ItemBinder(this));
    }

    @Override // app.presenter.BaseHandler
    public final Observable2 createStream() {
        // A fresh subject is made on each call; getEffects returns whichever one was made last.
        this.listState = new EventSubject();
        app.accounts.RequestHelper flowUtils = new app.accounts.RequestHelper(this, new BinaryFactory(3));
        ItemListAdapter itemListAdapter = (ItemListAdapter) this.screen;
        // Each toolbar and footer control is mapped to its pickup event through subscribeTimed.
        flowUtils.subscribeTimed(itemListAdapter.navigationButton, PickupEvent.EXIT);
        flowUtils.subscribeTimed(itemListAdapter.actionButton, PickupEvent.USER_ACTION);
        flowUtils.subscribeTimed(itemListAdapter.saveItem, PickupEvent.SAVE);
        flowUtils.subscribeTimed(itemListAdapter.helpItem, PickupEvent.REQUEST_HELP);
        EventSubject eventSubject = itemListAdapter.stateItem.itemEvents;
        DispatchingFunction dispatchingFunction = new DispatchingFunction(28);
        // getClass() throws NullPointerException on a null reference, so this call and the later
        // ones like it fail fast when a stream or flag is missing.
        eventSubject.getClass();
        // Row events pass through the mapper, then ItemBinder, which filters them here, then a
        // flat map.
        Observable2 wrap = FlowUtils.wrap(new ObservableMapper(eventSubject, dispatchingFunction, 5));
        ItemBinder itemBinder = new ItemBinder(this);
        wrap.getClass();
        // This ItemBinder's test drops events from selected rows and, when editing is off, from
        // rows with no subtitle.
        Observable2 wrap2 = FlowUtils.wrap(new ObservableFilter(wrap, itemBinder, 5));
        DispatchingMapper dispatchingMapper = new DispatchingMapper(28);
        wrap2.getClass();
        flowUtils.addDisposable(FlowUtils.wrap(new FlatMapObservable(wrap2, dispatchingMapper, 3)));
        // The data item's events take a separate chain: one mapping, then two flat maps in
        // sequence.
        EventSubject eventSubject2 = itemListAdapter.dataItem.events;
        DispatchingAction dispatchingAction = new DispatchingAction(28);
        eventSubject2.getClass();
        Observable2 wrap3 = FlowUtils.wrap(new ObservableMapper(eventSubject2, dispatchingAction, 5));
        DispatchingFunction dispatchingFunction2 = new DispatchingFunction(29);
        wrap3.getClass();
        Observable2 wrap4 = FlowUtils.wrap(new FlatMapObservable(wrap3, dispatchingFunction2, 3));
        DispatchingMapper dispatchingMapper2 = new DispatchingMapper(29);
        wrap4.getClass();
        flowUtils.addDisposable(FlowUtils.wrap(new FlatMapObservable(wrap4, dispatchingMapper2, 3)));
        // The navigator's dialog answers and the listState effects are merged in with the control
        // streams, so the returned Observable2 carries all of them.
        flowUtils.addDisposable(itemListAdapter.navigator.events);
        flowUtils.addDisposable(this.listState);
        return flowUtils.mergeAll();
    }

    @Override // app.presenter.BaseHandler
    public final BaseDataPresenter createDelegate() {
        return new ItemListAdapter(this);
    }

    @Override // app.presenter.BaseHandler
    public final void injectComponent(TypedValue2 event) {
        // The cast requires a SettingsEvent whose type is a DocumentAction. The switch runs on
        // that enum's ordinal; ordinal 12 and any ordinal above 15 fall to the default and do
        // nothing.
        TypedValue2 typedValue2 = (SettingsEvent) event;
        Enum type = typedValue2.type;
        Object value = typedValue2.value;
        int ordinal = ((DocumentAction) type).ordinal();
        IconResourceMapper iconResourceMapper = this.iconMapper;
        RideSession rideSession = this.rideSession;
        BaseDataPresenter screen = this.screen;
        switch (ordinal) {
            case 0: {
                // true shows a cross with the close title; false shows the back arrow with the
                // back title.
                boolean booleanValue = (Boolean) value;
                ItemListAdapter itemListAdapter = (ItemListAdapter) screen;
                itemListAdapter.navigationButton.setValue(iconResourceMapper.resolveIcon(booleanValue ? "CROSS" : "ARROW_LEFT"));
                itemListAdapter.navigationButton.setText(booleanValue ? rideSession.getStore().getCloseTitle() : rideSession.getStore().getBackTitle());
                return;
            }
            case 1: {
                // The flag is inverted: false shows the edit title and true the done title.
                boolean z2 = !((Boolean) value).booleanValue();
                ItemListAdapter itemListAdapter2 = (ItemListAdapter) screen;
                itemListAdapter2.headerItem.setValue(z2 ? rideSession.getStore().getEditTitle() : rideSession.getStore().getDoneTitle());
                return;
            }
            case 2: {
                ViewPresenter statePresenter = ((ItemListAdapter) screen).saveItem;
                Boolean flag = (Boolean) value;
                flag.getClass();
                // The Boolean is stored as the save item's enabled state. Cases 4, 5 and 13 follow
                // the same shape for the action button, save progress and the help item.
                statePresenter.enabledState.set(flag);
                return;
            }
            case 3: {
                // Both ItemBinders and case 8 read editable, so changing it affects the next row
                // bind, the row-event filter and the options of later dialogs.
                this.editable = ((Boolean) value).booleanValue();
                DialogView dialogView = (DialogView) ((ItemListAdapter) screen).stateItem.pendingActions;
                // When the row list has a pending dialog, that dialog is dismissed and
                // validateItems then runs on it.
                if (dialogView != null) {
                    DialogController dialogController = (DialogController) dialogView;
                    dialogController.getDialogHelper().dismiss();
                    dialogController.validateItems();
                }
                return;
            }
            case 4: {
                ViewPresenter statePresenter = ((ItemListAdapter) screen).actionButton;
                Boolean flag = (Boolean) value;
                flag.getClass();
                statePresenter.enabledState.set(flag);
                return;
            }
            case 5: {
                ViewPresenter statePresenter2 = ((ItemListAdapter) screen).saveItem;
                Boolean flag = (Boolean) value;
                flag.getClass();
                statePresenter2.progressState.set(flag);
                return;
            }
            case 6: {
                Collection collection = (Collection) value;
                ((ItemListAdapter) screen).stateItem.setItems(StringUtils.mapAll(collection, new ItemFactory(1)));
                return;
            }
            case 7: {
                PlaceStrings store = rideSession.getStore();
                // This dialog offers submit and footer-titled actions plus cancel.
                // ActionSupplier(0) backs every cancel, footer and dismiss action in this method.
                SimpleStateBuilder simpleStateBuilder = new SimpleStateBuilder(0);
                simpleStateBuilder.addAction(new ActionSupplier(11), store.getSubmitTitle());
                simpleStateBuilder.addAction(new ActionSupplier(12), store.getFooterTitle());
                simpleStateBuilder.setCancelAction(new ActionSupplier(0), rideSession.getStore().getCancelTitle());
                SimpleState create = simpleStateBuilder.build();
                ((ItemListAdapter) screen).navigator.navigate(create);
                return;
            }
            case 8: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                PlaceStrings store2 = rideSession.getStore();
                SimpleStateBuilder simpleStateBuilder2 = new SimpleStateBuilder(0);
                simpleStateBuilder2.addAction(new ActionSupplier(14), store2.getFirstTitle());
                simpleStateBuilder2.setCancelAction(new ActionSupplier(0), rideSession.getStore().getCancelTitle());
                // Example: with editable false, only action 14 and cancel are offered whatever the
                // flag. With editable true, actions 15 and 16 are added, and 17 only when the flag
                // is true.
                if (this.editable) {
                    simpleStateBuilder2.addAction(new ActionSupplier(15), store2.getSecondTitle());
                    simpleStateBuilder2.addAction(new ActionSupplier(16), store2.getFooterTitle());
                    if (booleanValue) {
                        simpleStateBuilder2.addAction(new ActionSupplier(17), store2.getThirdTitle());
                    }
                }
                ((ItemListAdapter) screen).navigator.navigate(simpleStateBuilder2.build());
                return;
            }
            case 9: {
                PhotoSource photoSource = (PhotoSource) value;
                PlaceStrings store3 = rideSession.getStore();
                SimpleStateBuilder simpleStateBuilder3 = new SimpleStateBuilder(0);
                simpleStateBuilder3.title = store3.getTitleText();
                // The subtitle follows the photo source: the camera text for CAMERA and the
                // gallery text for any other value.
                simpleStateBuilder3.subtitle = photoSource == PhotoSource.CAMERA ? store3.getCameraIcon() : store3.getGalleryIcon();
                // The primary action's label is the current output of the time localizer.
                simpleStateBuilder3.addPrimaryAction(new ActionSupplier(13), getTimeLocalizer().format());
                simpleStateBuilder3.setCancelAction(new ActionSupplier(0), store3.getCancelTitle());
                SimpleState create3 = simpleStateBuilder3.build();
                ((ItemListAdapter) screen).navigator.navigate(create3);
                return;
            }
            case 10:
                // The whole event goes to the result listener if one is present; otherwise nothing
                // happens.
                getResultListener().ifPresent(new ActionConsumer(typedValue2, 21));
                return;
            case 11: {
                PlaceStrings store4 = rideSession.getStore();
                SimpleStateBuilder simpleStateBuilder4 = new SimpleStateBuilder(0);
                simpleStateBuilder4.title = store4.getRouteTitle();
                simpleStateBuilder4.subtitle = store4.getRouteIcon();
                simpleStateBuilder4.addPrimaryAction(new ActionSupplier(10), store4.getFareTitle());
                // Here the cancel action is labelled with the footer text, not a cancel title.
                simpleStateBuilder4.setCancelAction(new ActionSupplier(0), store4.getFooterText());
                SimpleState create4 = simpleStateBuilder4.build();
                ((ItemListAdapter) screen).navigator.navigate(create4);
                return;
            }
            case 13: {
                ViewPresenter statePresenter3 = ((ItemListAdapter) screen).helpItem;
                Boolean flag = (Boolean) value;
                flag.getClass();
                statePresenter3.enabledState.set(flag);
                return;
            }
            case 14:
                if ((Boolean) value) {
                    // true queues a ServiceSupplier request on the screen's stream; false clears
                    // its id.
                    IdRequestQueue idRequestQueue = ((ItemListAdapter) screen).stream;
                    PlaceStrings store5 = rideSession.getStore();
                    idRequestQueue.enqueue(new ServiceSupplier(store5, 1), null);
                    return;
                }
                ((ItemListAdapter) screen).stream.clearId();
                return;
            case 15: {
                TextToggle textToggle = (TextToggle) value;
                StringSource strings = getStringSource();
                PendingActionBuilder pendingActionBuilder = new PendingActionBuilder(0);
                ActionSupplier footerAction = new ActionSupplier(0);
                // The footer is built from action 0 and an empty primary-styled text.
                StyledText styledText = new StyledText("", TextStyle.PRIMARY);
                pendingActionBuilder.footer = new FooterContent(footerAction, styledText);
                pendingActionBuilder.icon = iconResourceMapper.resolveIcon("IC_PERSONAL_INFORMATION");
                pendingActionBuilder.title = strings.getPersonalInfoTitle();
                pendingActionBuilder.message = strings.formatPersonalInfoMessage(textToggle.text);
                pendingActionBuilder.addPrimaryAction(new ActionSupplier(18), strings.getConfirmTitle());
                // The edit option is offered only when the toggle allows editing. The dismiss
                // action is always added after it, so it comes last.
                if (textToggle.allowEdit) {
                    pendingActionBuilder.addAction(new ActionSupplier(19), strings.getEditDetailsTitle());
                }
                ScreenNavigator navigator = ((ItemListAdapter) screen).navigator;
                pendingActionBuilder.addAction(new ActionSupplier(0), strings.getDismissTitle());
                navigator.navigate(pendingActionBuilder.create());
                return;
            }
            default:
                return;
        }
    }

    /** The subject of the current stream, under the name the row callbacks post their effects to. */
    public final EventSubject getEffects() {
        // Null until createStream first runs.
        return listState;
    }
}
