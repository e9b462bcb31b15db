/*
 * Drives one of three checkout screens, chosen by the mode passed to the constructor: address edit
 * (0), fare details (1) or bonus selection (any other value). createDelegate builds that mode's
 * screen state and gives each presenter a mapper, and createStream merges the state's buttons,
 * fields and lists into one stream of user actions. injectComponent applies incoming commands to
 * the same state. The base constructor calls the two create methods before mode is assigned, so
 * they read it through mode(). cachedItems and fareContext carry data between commands:
 * cachedItems is read as an address formatter in mode 0 and holds the bonus item list in bonus
 * mode.
 */
package app.checkout2;

import app.accounts.RequestHelper;
import app.activity.ActivityFieldExtractor;
import app.api2.ExtendedTariff;
import app.api2.PricingMode;
import app.api2.Tariff;
import app.api2.VehicleType;
import app.binding.TextBinding;
import app.bonus.BonusScreenState;
import app.broadcast.ValueCombiner;
import config.AppConfig;
import app.core2.BaseScreen;
import app.fare.ui.FareInfo;
import app.fare.ui.FareScreenState;
import app.fare.ui.FieldExtractor;
import app.fare.ui.HeaderItem;
import app.fare.ui.InfoItem;
import app.format.PriceFormatter;
import app.holder.ResultPair;
import app.swipe.DialogController;
import app.swipe.DialogView;
import app.lists.ItemPosition;
import app.maps.MapRenderer;
import app.mapping.ValueMapper;
import app.messages.Address;
import app.messages.Currency2;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.PaymentMethod;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.contracts.Releasable;
import app.presenter3.BaseDataPresenter;
import app.presenter3.HeaderListController;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.TitlePresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;
import app.providers.ProviderFactory;
import app.ride.ui.CardInfo;
import app.ride.ui.PlaceAction;
import ui.event.AddressEditEvent;
import app.ride.ui.BonusCommand;
import app.ride.ui.BonusInfo;
import app.ride.ui.EnumPayloadEventF;
import app.ride.ui.RouteCost;
import app.ride.ui.RouteCostInfo;
import app.ride.ui.ServiceCommand;
import app.ride.ui.ServiceEvent;
import app.ride.ui.ServiceInfo2;
import app.ride.ui.TariffItems;
import app.rx.Observable2;
import app.strings.PlaceStrings;
import app.localization.LocalizedText;
import app.trip2.BonusFieldMapper;
import app.trip2.BonusItemData;
import common.ValuePair;
import app.ui.Status2;
import app.util4.GeoUtils;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.format.TextBuilder;
import ui.event.AddressEditAction;
import ui.event.BonusAction;
import ui.event.ItemSelectAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CheckoutFlowController extends BaseScreen {
   /**
    * Holds different types per mode: an AddressFormatter in mode 0 and an ArrayList
    * of BonusItemData in bonus mode, so each use casts to its own mode's type.
    */
   public Object cachedItems;
   // Selects the screen this controller drives: 0 address edit, 1 fare details, otherwise bonus selection.
   public final int mode;
   /** What the fare rows are shown with (a FareContext, set when the fare screen is built); the fare row binder reads it. */
   public Object fareContext;

   /** The view state (delegate), under the name the place edit screen (PlaceEditPresenter) reads it by. */
   public final BaseDataPresenter state;
   /** The price and value-unit writer of the fare and bonus rows (over the session's money formatter). */
   public final PriceFormatter getFormatter() {
      // Builds a new formatter on each call around whatever money formatter the session returns at
      // that moment, so nothing is cached between rows.
      return new PriceFormatter(moneyFormatter());
   }

   /** The minutes unit of the fare screen's ETA row. */
   public final app.format.TimeUnits getUnits() {
      return new app.format.TimeUnits(messages());
   }

   /**
    * Hands mode to the base class through PendingArgument, because the field below is only
    * assigned after super(...) returns.
    */
   public CheckoutFlowController(ServiceBundle bundle, int mode) {
      super(app.presenter2.PendingArgument.pass(CheckoutFlowController.class, bundle, mode));
      this.mode = mode;
      // Set only after mode is assigned, so whenever modeSet is true the field already holds the
      // real mode.
      modeSet = true;
      this.state = delegate;
   }

   /** The base constructor calls createStream() and createDelegate(), which read mode, before this constructor sets it (PendingArgument). */
   private boolean modeSet;

   private int mode() {
      // Until the constructor body runs, the final field still reads as its default 0, which would
      // send every screen down the address edit branch. Passing modeSet lets PendingArgument tell
      // that case apart from a real mode 0.
      return app.presenter2.PendingArgument.read(CheckoutFlowController.class, modeSet, mode);
   }

   /** Built from a screen's header view model (the tariff screen's fare details, mode 1): over its services. */
   public CheckoutFlowController(screen.HeaderViewModel headerViewModel, int mode) {
      // Uses only the view model's service bundle; nothing else from the header view model reaches
      // this controller.
      this(headerViewModel.bundle, mode);
   }

   /** The screen's texts (messages()), under the name the tariff screen reads its toolbar title by (contextHolder.get().title()). */
   public final java.util.function.Supplier<app.localization.MessageSource> contextHolder = this::messages;

   @Override
   public final Observable2 createStream() {
      // Each case casts presenter to the state class built by the matching createDelegate case, so
      // both switches must keep the same mode-to-class mapping. Any mode other than 0 or 1 falls
      // to the bonus screen.
      switch(mode()) {
      case 0:
         // The combiner argument and action enum differ per screen. Every subscription registered
         // on this helper is folded into the single stream that mergeAll returns.
         RequestHelper helper = new RequestHelper(this, new ValueCombiner(19));
         AddressEditState addressState = (AddressEditState)this.presenter;
         helper.subscribeTimed(addressState.statusLoader, AddressEditAction.EXIT);
         helper.subscribeTimed(addressState.codeLoader, AddressEditAction.DELETE);
         helper.subscribeTimed(addressState.editAddressButton, AddressEditAction.EDIT_ADDRESS);
         // The two text fields are subscribed with subscribeEvent, while the buttons use
         // subscribeTimed.
         helper.subscribeEvent(addressState.entranceField, AddressEditAction.CHANGE_ENTRANCE);
         helper.subscribeEvent(addressState.nameField, AddressEditAction.CHANGE_NAME);
         helper.subscribeTimed(addressState.saveButton, AddressEditAction.SAVE);
         return helper.mergeAll();
      case 1:
         helper = new RequestHelper(this, new ValueCombiner(29));
         FareScreenState fareState = (FareScreenState)this.presenter;
         helper.subscribeTimed(fareState.statusLoader, ItemSelectAction.EXIT);
         // Only exit and list selection are user actions on the fare screen. Selected items pass
         // through FieldExtractor(3) before they become ITEM_SELECTED payloads.
         helper.subscribeWithMapper(fareState.tariffHeader.getSelectedItems(), ItemSelectAction.ITEM_SELECTED, new FieldExtractor(3));
         return helper.mergeAll();
      case 2:
      default:
         helper = new RequestHelper(this, new ResultPair(21));
         BonusScreenState bonusState = (BonusScreenState)this.presenter;
         helper.subscribeTimed(bonusState.bonusTitle, BonusAction.EXIT);
         helper.subscribeTimed(bonusState.bonusSubtitle, BonusAction.SKIP);
         helper.subscribeTimed(bonusState.buttonTitle, BonusAction.CONFIRM_BONUS);
         // Bonus selections come from the list's item subject, mapped by BonusFieldMapper(18) into
         // the BONUS_SELECTED payload.
         helper.subscribeWithMapper(bonusState.bonusList.itemsSubject, BonusAction.BONUS_SELECTED, new BonusFieldMapper(18));
         return helper.mergeAll();
      }
   }

   @Override
   public final BaseDataPresenter createDelegate() {
      // Each case fills in every presenter field that createStream and injectComponent later
      // dereference without null checks. A presenter left unset here fails when its action is
      // subscribed or its command arrives.
      switch(mode()) {
      case 0:
         AddressEditState addressState = new AddressEditState(this);
         addressState.editAddressButton = new MappedPresenter(addressState, new ActivityFieldExtractor(3));
         addressState.entranceField = addressState.createProperty(new ActivityFieldExtractor(4));
         addressState.nameField = addressState.createProperty(new ActivityFieldExtractor(5));
         addressState.saveButton = new MappedPresenter(addressState, new ActivityFieldExtractor(6));
         // Limits entrance text to between 0 and 16 characters of any kind except line breaks:
         // "Gate 4" matches, while a 17-character value does not.
         addressState.entranceField.validator.setPattern("^.{0,16}$");
         return addressState;
      case 1:
         FareScreenState fareState = new FareScreenState(this);
         // Starts from the settings' distance unit. A SET_MEASURE command later replaces this
         // context with one built from its payload.
         this.fareContext = new app.fare.context.FareContext(settings.distanceUnit, this);
         fareState.fareTableList = new ListPresenter(fareState, new ProviderFactory(22));
         fareState.fareRowA = new ValuePresenter(fareState, new ProviderFactory(25));
         fareState.fareRowB = new ValuePresenter(fareState, new ProviderFactory(26));
         fareState.fareRowC = new ValuePresenter(fareState, new ProviderFactory(27));
         fareState.fareGroup = new ModePresenter(fareState, new ProviderFactory(28));
         fareState.tariffTable = new ListPresenter(fareState, new ProviderFactory(29));
         // The extra rows take FieldExtractor mappers instead of ProviderFactory. extraRowB is the
         // row that later shows the ETA text.
         fareState.extraRowA = new ValuePresenter(fareState, new FieldExtractor(0));
         fareState.extraRowB = new ValuePresenter(fareState, new FieldExtractor(1));
         fareState.extraRowC = new ValuePresenter(fareState, new FieldExtractor(2));
         fareState.tariffText = new ItemsPresenter(fareState, new ProviderFactory(23));
         fareState.tariffHeader = new HeaderListController(fareState, new ProviderFactory(24));
         return fareState;
      case 2:
      default:
         BonusScreenState bonusState = new BonusScreenState(this);
         bonusState.bonusTitle = new MappedPresenter(bonusState, new BonusFieldMapper(11));
         bonusState.bonusSubtitle = new MappedPresenter(bonusState, new BonusFieldMapper(12));
         bonusState.bonusAmount = new ValuePresenter(bonusState, new BonusFieldMapper(13));
         bonusState.bonusDate = new ValuePresenter(bonusState, new BonusFieldMapper(14));
         bonusState.bonusStatus = new ValuePresenter(bonusState, new BonusFieldMapper(15));
         bonusState.buttonTitle = new TitlePresenter(bonusState, new BonusFieldMapper(16));
         bonusState.bonusList = new ListPresenter2(bonusState, new BonusFieldMapper(17));
         return bonusState;
      }
   }

   /**
    * Dispatches on the ordinal of the command enum, so reordering the constants of
    * PlaceAction, ServiceCommand or BonusCommand changes which branch runs.
    */
   @Override
   public final void injectComponent(TypedValue2 event) {
      // Mode 0 expects a PlaceAction, mode 1 a ServiceEvent carrying a ServiceCommand, and every
      // other mode an EnumPayloadEventF carrying a BonusCommand. A mismatch throws
      // ClassCastException at the cast.
      switch(this.mode) {
      case 0: {
         TypedValue2 addressEvent = event; // the address edit event (command type and payload) as this version hands it over
         Enum type = addressEvent.type;
         Object payload = addressEvent.payload;
         // Ordinal 0 toggles the delete button's enabled state, 1 fills the form from a CardInfo,
         // and 2 updates the save button's loadingState; any higher ordinal is ignored.
         int ordinal = ((PlaceAction)type).ordinal();
         BaseDataPresenter presenter = this.presenter;
         if (ordinal != 0) {
            if (ordinal != 1) {
               // Ordinal 2 carries a Boolean that enables or disables the save button.
               if (ordinal == 2) {
                  ViewPresenter saveButton = ((AddressEditState)presenter).saveButton;
                  Boolean loading = (Boolean)payload;
                  saveButton.loadingState.update(loading);
               }
            } else {
               CardInfo details = (CardInfo)payload;
               AddressEditState state = (AddressEditState)presenter;
               TextBinding addressText = state.editAddressButton;
               // If the place's cardType yields no point, formatted stays null, and the address
               // button text is set to null rather than left as it was.
               Location2 location = GeoUtils.toPointOrNull(details.cardType);
               String formatted = null;
               if (location != null) {
                  // Assumes cachedItems already holds an AddressFormatter whenever a location is
                  // present.
                  MapRenderer renderer = ((app.inapp.AddressFormatter)this.cachedItems).formatter;
                  TextBuilder builder = new TextBuilder();
                  // The formatter receives both the point and the place's address.
                  renderer.addressFormatter.format(builder, LocationType.ADDRESS_POINT, location, null, details.cardType, false, true);
                  formatted = builder.build();
               }
               addressText.setText(formatted);
               // cardNumber goes into the name field and cardHolder into the entrance field, both
               // through setValue rather than setText.
               state.nameField.setValue(details.cardNumber);
               state.entranceField.setValue(details.cardHolder);
            }
         } else {
            // codeLoader acts as the delete control here, matching the DELETE action that
            // createStream subscribes it to.
            ViewPresenter deleteButton = ((AddressEditState)presenter).codeLoader;
            Boolean enabled = (Boolean)payload;
            deleteButton.enabledState.update(enabled);
         }
         return;
      }
      case 1: {
         ServiceEvent fareEvent = (ServiceEvent)event;
         Enum type = fareEvent.type;
         Object payload = fareEvent.payload;
         // Fare commands by ordinal: 0 sets the distance unit, 1 sets title, subtitle and ETA, 2
         // sets payment labels, 3 sets price and demand, 4 sets tariff sections, 5 sets the table
         // icon. Others are ignored.
         int ordinal = ((ServiceCommand)type).ordinal();
         if (ordinal != 0) {
            app.ride2.RideSession services = this.services;
            // Starts true and is cleared only in the route cost branch; no other branch reads it.
            boolean highDemand = true;
            BaseDataPresenter presenter = this.presenter;
            if (ordinal != 1) {
               // The payment and demand rows show icons: the screen's icon mapper.
               app.icons.IconResourceMapper strings = icons;
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        if (ordinal == 5) {
                           ((FareScreenState)presenter).fareTableList.setIcon((Releasable)payload);
                        }
                     } else {
                        List tariffs = (List)payload;
                        // Builds one section per tariff, in input order: a header of name and
                        // tariff id, then that tariff's fare entries, each paired with the
                        // tariff's currency.
                        ArrayList sections = new ArrayList<>();
                        for (TariffItems entry : (List<TariffItems>)tariffs) {
                           ExtendedTariff tariff = entry.tariff;
                           Currency2 currency = tariff.currency;
                           EntityId tariffClass = tariff.tariffId;
                           String name = tariff.name;
                           HeaderItem header = new HeaderItem(name, tariffClass);
                           ArrayList items = new ArrayList<>();
                           for (FareInfo info : (List<FareInfo>)entry.items) {
                              items.add(new InfoItem(info, currency));
                           }
                           sections.add(new SimpleEntry(header, items));
                        }
                        ((FareScreenState)presenter).tariffHeader.setSections(sections);
                     }
                  } else {
                     RouteCostInfo cost = (RouteCostInfo)payload;
                     // The demand row shows only when a cost exists and is marked selected. For
                     // example, a cost with selected false still gives a price, but the demand row
                     // is hidden and its label is null.
                     if (cost == null || !cost.selected) {
                        highDemand = false;
                     }
                     LocalizedText noLabel = null;
                     String price;
                     if (cost != null) {
                        price = PriceFormatter.format(cost.tariff.amount, cost.tariff.currency, getFormatter(), services.getCurrencyFormat());
                     } else {
                        price = null;
                     }
                     FareScreenState state = (FareScreenState)presenter;
                     ModePresenter priceRow = state.fareGroup;
                     ListPresenter demandRow = state.tariffTable;
                     priceRow.setVisible(StringUtils.hasText(price));
                     priceRow.setText(price);
                     // The status is reset to NORMAL on every cost update, whatever the demand.
                     priceRow.setStatus(Status2.NORMAL);
                     demandRow.setVisible(highDemand);
                     demandRow.setLabel(highDemand ? strings.get("HIGH_DEMAND") : noLabel);
                  }
               } else {
                  ItemsPresenter paymentRow = ((FareScreenState)presenter).tariffText;
                  Collection methods = (Collection)payload;
                  // Labels follow this fixed order, not the collection's order: {CASH, WALLET}
                  // gives the wallet label, then cash. Methods outside these six add nothing, and
                  // an empty collection sets an empty list.
                  ArrayList labels = new ArrayList<>();
                  if (methods.contains(PaymentMethod.WALLET)) {
                     labels.add(strings.get("PAYMENT_WALLET"));
                  }
                  if (methods.contains(PaymentMethod.CREDIT_CARD)) {
                     labels.add(strings.get("CREDIT_CARD"));
                  }
                  if (methods.contains(PaymentMethod.CASH)) {
                     labels.add(strings.get("PAYMENT_CASH"));
                  }
                  if (methods.contains(PaymentMethod.TERMINAL)) {
                     labels.add(strings.get("PAYMENT_TERMINAL"));
                  }
                  if (methods.contains(PaymentMethod.CORPORATE_ACCOUNT)) {
                     labels.add(strings.get("PAYMENT_CORPORATE"));
                  }
                  if (methods.contains(PaymentMethod.APPLE_PAY)) {
                     labels.add(strings.get("APPLE_PAY"));
                  }
                  paymentRow.setItems(labels);
               }
            } else {
               ServiceInfo2 info = (ServiceInfo2)payload;
               ExtendedTariff tariff = info.tariff;
               // passengersCount is used as the ETA. The same number goes to the time format and
               // to the unit label, so the label is chosen for that count.
               int eta = info.passengersCount;
               boolean useCustomTitle = info.useCustomName;
               AppConfig config = services.getConfig();
               VehicleType vehicleType = tariff.vehicleType;
               PricingMode pricingMode = tariff.tariffType;
               String customTitle = tariff.name;
               // The pair's first value is the title and its second the subtitle. A custom tariff
               // name replaces only the title, and only when the flag is set and the name is
               // non-null.
               ValuePair titles = android.support.v4.media.session.a_2.k(vehicleType, pricingMode, config);
               if (useCustomTitle && customTitle != null) {
                  titles = new ValuePair(customTitle, (String)titles.second);
               }
               String subtitle = (String)titles.second;
               FareScreenState state = (FareScreenState)presenter;
               TextBinding titleRow = state.fareRowA;
               ValuePresenter subtitleRow = state.fareRowB;
               titleRow.setText((String)titles.first);
               subtitleRow.setText(subtitle);
               // An empty subtitle hides its row, while the title row is always written.
               subtitleRow.setVisible(StringUtils.hasText(subtitle));
               state.extraRowB.setText(getFormatter().join(services.getTimeFormat().format(eta), getUnits().label(eta)));
            }
         } else {
            // Ordinal 0 (SET_MEASURE) gives the distance unit the fare rows are shown with.
            this.fareContext = new app.fare.context.FareContext(payload, this);
         }
         return;
      }
      default: {
         EnumPayloadEventF bonusEvent = (EnumPayloadEventF)event;
         Enum type = bonusEvent.type;
         Object payload = bonusEvent.payload;
         int ordinal = ((BonusCommand)type).ordinal();
         BaseDataPresenter presenter = this.presenter;
         // Bonus commands by ordinal: 0 loads the list, 1 selects by id, 2 sets the confirm price;
         // other ordinals do nothing.
         if (ordinal == 0) {
            BonusInfo info = (BonusInfo)payload;
            // Maps a fresh copy of bonusValues, and the resulting list is both cached and shown.
            // Later selection changes therefore edit the same item objects the list presenter
            // received.
            ArrayList items = StringUtils.mapList(new ArrayList<>(info.bonusValues), new ValueMapper(info, 22));
            this.cachedItems = items;
            BonusScreenState state = (BonusScreenState)presenter;
            state.bonusList.setValue(items);
            // Highlights only the first item flagged selected, at section 0 and its index. For
            // example, flags [false, true, true] select index 1; with none flagged, nothing is
            // selected.
            for (int i = 0; i < ((ArrayList)this.cachedItems).size(); i++) {
               if (((BonusItemData)((ArrayList)this.cachedItems).get(i)).selected) {
                  state.bonusList.select(new ItemPosition(0, i));
                  return;
               }
            }
            return;
         }
         if (ordinal != 1) {
            if (ordinal == 2) {
               // The confirm button shows the route cost, formatted with the session's currency
               // format.
               RouteCost cost = (RouteCost)payload;
               ((BonusScreenState)presenter).buttonTitle.setPriceText(PriceFormatter.format(cost.cost.amount, cost.cost.currency, getFormatter(), this.services.getCurrencyFormat()));
            }
         } else {
            // Requires ordinal 0 to have run first, since cachedItems is read here as the bonus
            // list. Every item is rewritten, so only items whose amount equals the id stay
            // selected, and if none match, all are cleared.
            Long selectedId = (Long)payload;
            for (int i = 0; i < ((ArrayList)this.cachedItems).size(); i++) {
               BonusItemData item = (BonusItemData)((ArrayList)this.cachedItems).get(i);
               if (item.value.amount.equals(selectedId)) {
                  item.selected = true;
               } else {
                  item.selected = false;
               }
            }
            // The list is refreshed only when a view is attached; otherwise only the item flags
            // change.
            DialogView view = (DialogView)((BonusScreenState)presenter).bonusList.getView();
            if (view != null) {
               DialogController controller = (DialogController)view;
               controller.getAdapter().notifyChanged();
               controller.onDataReset();
            }
         }
         return;
      }
      }
   }
}
