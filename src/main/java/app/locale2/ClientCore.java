// Written from its callers: the session's wallet event streams the app.flow3 repositories read (ProfileCatalog, SessionBinder).
package app.locale2;

import app.passenger.TradeSessionController;
import app.subjects.EventSubject;

/**
 * The server's pushed wallet updates that the wallet repositories keep themselves in step with,
 * as the session hands them on: responseEvents the wallet updates (message 961, UpdateWallet),
 * contactEvents the wallets' new transactions (message 963, UpdateWalletTransactions).
 */
public final class ClientCore {
   public final EventSubject responseEvents;
   public final EventSubject contactEvents;

   public ClientCore(TradeSessionController session) {
      this.responseEvents = session.notifications;
      this.contactEvents = session.notificationUpdates;
   }
}
