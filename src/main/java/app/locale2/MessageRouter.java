package app.locale2;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import app.api2.ApiDisposeObject;
import app.api2.ObjectType;
import app.passenger.TradeSessionController;
import app.provider.EventDispatcher;
import app.routing.RouterContract;
import app.strings.TextFormatter;

public final class MessageRouter implements RouterContract, app.client.Connection, app.store.ServiceStore {
   public final HashMap handlers = new HashMap();
   public final TradeSessionController transport;
   /** The session's wallet updates, as the wallet repositories follow them. */
   public final ClientCore core;

   public MessageRouter(TradeSessionController transport) {
      this.transport = transport;
      this.api = transport;
      this.controller = transport;
      this.core = new ClientCore(transport);
      // The order store follows the session's changed orders.
      if (transport != null) {
         transport.orderUpdated.subscribeObserver(this.store.orders);
      }
   }

   /** The session's orders as they change, under the name the route screen follows them by (store.orders). */
   public final OrderStore store = new OrderStore();

   /** The orders the router has seen change: each changed order (a PassengerOrder) goes out on orders. */
   public static final class OrderStore {
      public final ri.h_2 orders = new ri.h_2();
   }

   // all object listeners share the dispatcher registered under message id 200
   public final void addListener(ObjectType type, Consumer consumer) {
      // Id 200 is reserved for the listener dispatcher. Registering any other Function under 200
      // makes addListener throw.
      Function existing = (Function)this.handlers.get(200);
      if (existing != null) {
         if (existing instanceof EventDispatcher) {
            ((EventDispatcher)existing).consumers.put(type, consumer);
         } else {
            throw new RuntimeException(TextFormatter.format("Wrong registered handler ", String.valueOf(existing), " for ", ApiDisposeObject.class.getName()));
         }
      } else {
         EventDispatcher dispatcher = new EventDispatcher(type, consumer);
         this.registerHandler(200, dispatcher);
      }
   }

   /**
    * Throws on a duplicate id, but only after put has already replaced the earlier handler, so the
    * old one is lost even though the call fails.
    */
   public final void registerHandler(int messageId, Function handler) {
      if (this.handlers.put(messageId, handler) != null) {
         throw new RuntimeException("Tried to register more than one message handler with same message id");
      }
   }

   /** The same session (transport), under the name the order and payment requests send through. */
   public final TradeSessionController api;
   /** The same session (transport), under the name the wallet repository sends its requests through. */
   public final TradeSessionController controller;

   /** The app graph the router hands on (app.session.AppContainer), whose clock the tile cache reads. */
   public Object delegate = new app.session.AppContainer();
}
