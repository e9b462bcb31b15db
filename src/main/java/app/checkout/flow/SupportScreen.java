/*
 * Drives a support or legal screen. It builds menu entries from the brand's contact data, tells
 * the view which entries and social links to show, and turns view events into commands such as
 * opening a link, confirming and placing a call, or composing an e-mail. The constructor sets the
 * mode-dependent header flags before the first item build, and a locale change rebuilds the list.
 * handleAction relies on the item list, the call awaiting confirmation and the objects created in
 * initialize, so initialize must run before an e-mail entry is chosen.
 */
package app.checkout.flow;

import java.util.ArrayList;

import events.Cache;
import app.cards.ScreenPresenter;
import app.dispatch2.PairMapper;
import app.config.ClearTask;
import app.heartbeat.MainScheduler;
import app.wrapper.Schedulers;
import app.messages.AccountInfo;
import app.messages.BrandContact;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.core3.SystemChangeEvent;
import app.locale2.AppComponent;
import app.passenger.TradeSessionController;
import app.presenter2.BaseController;
import app.util4.StringUtils;
import app.view.ViewCommand;
import app.support.SupportAction;
import app.support.SupportEvent;
import app.loaders.ErrorConsumer;
import app.mail.BaseComponent;
import app.mail.EmptyPresenter;
import app.flow3.ProfileLoader;
import checks.Checks;
import app.enums.EnumOrdinals;
import app.rx.Completable;
import reactive.core.SingleTask;
import app.observers.ResultObserver;
import reactive.single.HookedSingle;
import hooks.AssemblyHooks;

public class SupportScreen extends BaseScreenController {
  public final SupportMode mode;
  public final BrandContact contactInfo;
  public final BaseComponent mailer;

  /**
   * The list is replaced on each rebuild. The view refers to entries by their position here, so
   * the order of additions defines what each index means.
   */
  public ArrayList<MenuItem2> items;
  public ScreenPresenter navigator;
  /**
   * Holds the item whose call awaits confirmation. It is set when confirmation is requested and
   * cleared once the call is placed.
   */
  public MenuItem2 pendingItem;
  /**
   * This is created in initialize, and the e-mail branch of handleAction loads system info through
   * it.
   */
  public ErrorConsumer resultLoader;

  public SupportScreen(Cache context, SupportMode supportMode, BrandContact brandContact) {
    super(context);
    mode = supportMode;
    contactInfo = brandContact;
    mailer = new BaseComponent(childRegistry, context, scope.provider);
      actionFactory = new PairMapper(5);

    emitActionWithValue(ViewCommand.SET_MODE, supportMode);
    // The back button is hidden only when the app is disabled.
    boolean showBackButton = supportMode != SupportMode.APP_DISABLED;
    emitActionWithValue(ViewCommand.SHOW_BACK_BUTTON, showBackButton);

    // Powered-by needs the brand flag and is always hidden in legal mode.
    boolean showPoweredBy = supportMode != SupportMode.LEGAL && brandContact.showPoweredBy;
     emitAction(showPoweredBy ? ViewCommand.SHOW_POWERED_BY : ViewCommand.HIDE_POWERED_BY);

    rebuildItems();
  }

    @Override
    public final void onPendingUpdate(SystemChangeEvent reason) {
        // Other change reasons are ignored. A locale change rebuilds the list so the view receives
        // fresh items.
        if (reason == SystemChangeEvent.LOCALE) {
            rebuildItems();
        }
    }

  public final void rebuildItems() {
    items = new ArrayList<>(3);
    BrandContact info = contactInfo;

    // Legal mode lists only the set legal links. Other modes list support links, phone, e-mail
    // and, in get-in-touch mode, a legal entry. For example, a get-in-touch brand with only a
    // phone and an e-mail yields CALL at index 0 and EMAIL at index 1.
    if (mode == SupportMode.LEGAL) {
      if (StringUtils.hasText(info.termsUrl)) {
        items.add(new MenuItem2( info.termsUrl, 1, MenuItemType.TERMS));
      }
      if (StringUtils.hasText(info.copyrightUrl)) {
        items.add(new MenuItem2( info.copyrightUrl, 1, MenuItemType.COPYRIGHT));
      }
      if (StringUtils.hasText(info.privacyUrl)) {
        items.add(new MenuItem2( info.privacyUrl, 1, MenuItemType.PRIVACY_POLICY));
      }
    } else {
      if (StringUtils.hasText(info.customerSupportLink)) {
        items.add(new MenuItem2( info.customerSupportLink, 1, MenuItemType.SUPPORT));
      }
        if (StringUtils.hasText(info.driverSupportLink)) {
            items.add(new MenuItem2( info.driverSupportLink, 1, MenuItemType.SUPPORT));
        }
        if(StringUtils.hasText(info.driverPortalLink)) {
            items.add(new MenuItem2( info.driverPortalLink, 1, MenuItemType.DRIVER_PORTAL));
        }
      if (StringUtils.hasText(info.contactPhone)) {
        items.add(new MenuItem2( info.contactPhone, 2, MenuItemType.CALL));
      }
      if (StringUtils.hasText(info.contactEmail)) {
        items.add(new MenuItem2( info.contactEmail, 3, MenuItemType.EMAIL));
      }
      if (mode == SupportMode.GET_IN_TOUCH) {
        // The legal entry carries no value and is added only if at least one of the three legal
        // links has text.
        if (StringUtils.hasText(info.termsUrl) || StringUtils.hasText(info.copyrightUrl) ||  StringUtils.hasText(info.privacyUrl)) {
          items.add(new MenuItem2(null, 4, MenuItemType.LEGAL));
        }
      }

      // Socials are emitted only outside legal mode, in enum order, and only for links that have
      // text.
      ArrayList<SocialNetwork> socialNetworks = new ArrayList<>(3);
      if (StringUtils.hasText(info.facebookUrl)) {
        socialNetworks.add(SocialNetwork.FACEBOOK);
      }
      if (StringUtils.hasText(info.twitterUrl)) {
        socialNetworks.add(SocialNetwork.TWITTER);
      }
      if (StringUtils.hasText(info.instagramUrl)) {
        socialNetworks.add(SocialNetwork.INSTAGRAM);
      }
      if (StringUtils.hasText(info.vkUrl)) {
        socialNetworks.add(SocialNetwork.VK);
      }

      emitActionWithValue(ViewCommand.SHOW_SOCIALS, socialNetworks);
    }

    // The view receives only the types, in list order, so a position sent back by the view indexes
    // items directly.
    ArrayList<MenuItemType> menuItems = new ArrayList<>(items.size());
    for (MenuItem2 item : items) {
      menuItems.add(item.itemType);
    }
    emitActionWithValue(ViewCommand.SHOW_ITEMS, menuItems);
  }

  @Override
  public final BaseController createInteractor(ServiceBundle serviceBundle) {
    // Returns the presenter created in initialize, so it is null if called before initialize.
    return navigator;
  }

  @Override
  public final void handleAction(LabeledValue action) {
    LabeledValue event = (SupportEvent) action;
    Enum label = event.label;
    Object body = event.value;

    // 0 closes the screen, 1 selects a menu item, 2 places the confirmed call,
    // 3 opens a social link, 4 opens the vendor site
    switch (((SupportAction) label).ordinal()) {
      case 3:
        BrandContact info = contactInfo;
        // The network is mapped to a position and then to its URL. A network whose URL field is
        // null opens nothing.
        int position = 0;
        switch ((SocialNetwork) body) {
          case FACEBOOK:
            position  = 0;
            break;
          case TWITTER:
            position  = 1;
            break;
          case INSTAGRAM:
            position  = 2;
            break;
          case VK:
            position  = 3;
            break;
        }
        @SuppressWarnings("UnnecessaryLocalVariable")
        String url = position == 0 ? info.facebookUrl : position == 1 ? info.twitterUrl : position == 2 ? info.instagramUrl : position == 3 ? info.vkUrl : null;
          if (url != null) {
            emitActionWithValue(ViewCommand.OPEN_URL, url);
          }
        break;
      case 1:
        // The body is an index into the current items list, which a locale rebuild replaces.
        MenuItem2 selectedItem = items.get(((Integer) body).intValue());
        int order = selectedItem.order;
        String value = selectedItem.value;

        // The item's order number is converted by EnumOrdinals. The resulting index selects
        // opening the link, asking to confirm a call, building an e-mail, or starting the mailer
        // component.
        switch (EnumOrdinals.ordinalOf(order)) {
          case 0:
              emitActionWithValue(ViewCommand.OPEN_URL, value);
            break;
          case 1:
            pendingItem = selectedItem;
            emitActionWithValue(ViewCommand.REQUEST_CONFIRM_CALL, value);
            break;
          case 2:
              TradeSessionController tradeSessionController = this.getServiceActor();
                  final AccountInfo ai = tradeSessionController.party;
                // Progress is shown before the system info loads. The load is wrapped with a
                // ClearTask bound to this screen, and a mode 0 MultiStepAction builds the e-mail
                // once the result is observed on the main scheduler.
                emitActionWithValue(ViewCommand.SHOW_PROGRESS, true);
              SingleTask singleBuildSystemInfo = resultLoader.load();
              ClearTask wrappedBuild = new ClearTask(this, 5);
              SingleTask singleBuildSystemInfo2 = AssemblyHooks.onSingle(new HookedSingle(singleBuildSystemInfo, wrappedBuild, 0));
              MultiStepAction sendAction = new MultiStepAction(this, selectedItem, ai, tradeSessionController, 0);
              MainScheduler mainThread = Schedulers.main;
              ResultObserver emailSubscription = new ResultObserver(1, sendAction, mainThread);
              singleBuildSystemInfo2.subscribe(emailSubscription);
              // The subscription joins the screen's disposables alongside the mailer subscription.
              disposables.put(emailSubscription);
            break;
          case 3:
            BaseComponent component = mailer;
            ScreenFactory m = new ScreenFactory(11, component, contactInfo);
            EmptyPresenter completePresenter = new EmptyPresenter(component, 3);
              Completable p = component.start(this, m, completePresenter);
              disposables.put(p.subscribe());
            break;
        }
        break;
      case 2:
        // pendingItem must have been set by an earlier call selection. Clearing it after the call
        // means a further confirmation needs a new selection.
        String phone = pendingItem.value;
        emitActionWithValue(ViewCommand.CALL, phone);
        pendingItem = null;
        break;
      case 4:
        // Opens a fixed address that does not come from the brand data.
        emitActionWithValue(ViewCommand.OPEN_URL, "https://vendor.example");
        break;
      case 0:
        close();
        break;
    }
  }

  @Override
  public final void initialize() {
    Object component = getServiceActor();
    AppComponent appComponent = ((TradeSessionController) component).clientConfig;

    ServiceBundle bundle = appComponent.session.serviceBundle();
    // Both dependencies are checked before use. The presenter and loader built here are the ones
    // later used by createInteractor and the e-mail branch.
    Checks.requireProvided(bundle);
    navigator = new ScreenPresenter(bundle);
    ProfileLoader profileLoader = (ProfileLoader) appComponent.settings.profileLoader.get();
    Checks.requireProvided(profileLoader);
    resultLoader = new ErrorConsumer(profileLoader, 19);
  }
}
