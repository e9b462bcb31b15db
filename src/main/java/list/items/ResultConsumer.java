/*
 * Single Consumer whose branch field chooses one of three unrelated callbacks, each reading
 * target, first and second differently. Branch 0 turns a (MenuItem2 kind, state) entry into a menu
 * row and appends it to one of the two lists held in first and second. Branch 1 stores an (input,
 * second) pair under the key first in an ErrorLogIndex map. Any other branch writes the phone
 * country code, phone type and source screen into FormParams. The casts require each instance to
 * be built with argument types that match its branch.
 */
package list.items;

import events.FormParams;
import app.analytics.PhoneType;
import app.cards.ScreenPresenter;
import app.core3.ErrorLogIndex;
import app.menu.MenuItem2;
import app.messages.Money;
import app.ride2.RideSession;
import app.util4.SimpleEntry;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
  public final Object target;
  public final Serializable first;
  public final Serializable second;
  /**
   * 0 and 1 pick the first two callbacks; any other value runs the form-parameter callback.
   */
  public final int branch;

  public ResultConsumer(Object target, Serializable first, Serializable second, int branch) {
    this.branch = branch;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void accept(Object input) {
    // branch selects which of the merged callbacks this instance runs
    switch(this.branch) {
    case 0:
      ScreenPresenter presenter = (ScreenPresenter)this.target;
      LinkedList linkedList = (LinkedList)this.first;
      LinkedList linkedList1 = (LinkedList)this.second;
      SimpleEntry simpleEntry = (SimpleEntry)input;
      // The key is the row kind; the value is per-kind state whose expected type depends on that
      // kind.
      Enum kind = (Enum)simpleEntry.key;
      Object state = simpleEntry.value;
      RideSession session = presenter.session;
      // text is assigned only in case 0, so cases 2 and 7 pass null wherever they use it.
      String text = null;
      IconItem menuItem;
      // Dispatch is by ordinal, so reordering the MenuItem2 constants changes which row each kind
      // builds.
      switch(((MenuItem2)kind).ordinal()) {
      case 0:
        // Example: a state of 4.8f gives "4.80", and Locale.US keeps the dot separator. A null
        // state leaves text null.
        if(state != null) text = String.format(Locale.US, "%.2f", ((Float)state));
        menuItem = new ProfileItem(((MenuItem2)kind), session.getStore().getUserName(), text);
        break;
      case 1:
        // state must be a non-null Boolean here, and it becomes the highlight flag.
        menuItem = new StyledItem(((MenuItem2)kind), "IC_NOTIFICATIONS", session.getResolver().getNotificationsTitle(), null, ((Boolean)state).booleanValue());
        break;
      case 2:
        // A String state is shown directly as the wallet subtitle.
        if(state instanceof String) {
          menuItem = new StyledItem(((MenuItem2)kind), "IC_WALLET_SMALL", presenter.getLoadingState().getWalletTitle(), ((String)state), false);
          break;
        }
        // Otherwise state is either null or a (Money balance, Boolean) entry.
        Boolean showBadge = Boolean.FALSE;
        SimpleEntry simpleEntry2 = (SimpleEntry)state;
        if(simpleEntry2 != null) {
          Money balance = (Money)simpleEntry2.key;
          // With a balance present, the subtitle is the formatted money and no badge row is built.
          if(balance != null) {
            menuItem = new StyledItem(((MenuItem2)kind), "IC_WALLET_SMALL", presenter.getLoadingState().getWalletTitle(), session.getGateway().formatMoney(balance), false);
            break;
          }
          // Without a balance, the entry's Boolean decides whether badge text is shown.
          showBadge = (Boolean)simpleEntry2.value;
        }
        // Badge text is the wallet badge string when showBadge is true and null otherwise; a null
        // state keeps showBadge false.
        menuItem = new BadgeItem(((MenuItem2)kind), "IC_WALLET_SMALL", presenter.getLoadingState().getWalletTitle(), (showBadge.booleanValue() ? presenter.getLoadingState().getWalletBadgeText():text));
        break;
      case 3:
        menuItem = new StyledItem(((MenuItem2)kind), "IC_MY_ORDERS", presenter.getLoadingState().getOrdersTitle());
        break;
      case 4:
        menuItem = new StyledItem(((MenuItem2)kind), "IC_PROMO", presenter.getLoadingState().getPromoTitle());
        break;
      case 5:
        menuItem = new StyledItem(((MenuItem2)kind), "IC_SETTINGS", session.getStore().getSettingsTitle());
        break;
      case 6:
        menuItem = new StyledItem(((MenuItem2)kind), "IC_APP_FEEDBACK", session.getStore().getFeedbackTitle());
        break;
      case 7:
        // state must be a non-null Boolean; true gives the badge text "Ad" and false gives null.
        menuItem = new BadgeItem(((MenuItem2)kind), "IC_DRIVER", presenter.getLoadingState().getDriverTitle(), ((Boolean)state).booleanValue() ? "Ad":text);
        break;
      default:
        // Reached for any ordinal beyond 7.
        throw new IllegalStateException("Unexpected value: "+kind);
      }
      (((MenuItem2)menuItem.kind) != MenuItem2.BECOME_A_DRIVER ? linkedList:linkedList1).add(menuItem);
      return;
    case 1:
      ErrorLogIndex errorLogIndex = (ErrorLogIndex)this.target;
      Integer integer = (Integer)this.first;
      String str = (String)this.second;
      Integer integer2 = (Integer)input;
      // Keys the entry by first and pairs the incoming Integer with the string from second.
      errorLogIndex.keyIndex.put(integer, new SimpleEntry(integer2, str));
      return;
    default:
      String str2 = (String)this.target;
      PhoneType phoneType = (PhoneType)this.first;
      String str3 = (String)this.second;
      FormParams formParams = (FormParams)input;
      // Adds the three parameters in this order: country code, type, then source screen.
      formParams.addParam("phone_countrycode", str2);
      formParams.addTypedParam(phoneType, "phone_type");
      formParams.addParam("source_screen", str3);
    }
  }
}
