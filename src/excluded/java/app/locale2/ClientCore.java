// Written from its callers: the router's event streams the app.flow3 repositories read (ProfileCatalog, SessionBinder).
package app.locale2;

import app.api2.UpdatePointRadarDriverMessage;
import app.api2.UpdateWallet;
import app.subjects.EventSubject;

/**
 * The server's pushed updates that repositories keep themselves in step with, one stream each:
 * responseEvents carries the wallet updates (UpdateWallet), contactEvents the radar's driver
 * updates (UpdatePointRadarDriverMessage). The router hands each such message here (its handlers
 * for their ids), and the messages are then taken as handled.
 */
public final class ClientCore {
   public final EventSubject responseEvents = new EventSubject();
   public final EventSubject contactEvents = new EventSubject();

   public ClientCore(MessageRouter router) {
      router.registerHandler(new UpdateWallet().getId(), message -> {
         responseEvents.onNext(message);
         return Boolean.TRUE;
      });
      router.registerHandler(new UpdatePointRadarDriverMessage().getId(), message -> {
         contactEvents.onNext(message);
         return Boolean.TRUE;
      });
   }
}
