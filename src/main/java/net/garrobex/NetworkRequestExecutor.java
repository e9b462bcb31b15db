/*
 * Runs network requests lazily: execute returns a deferred single whose supplier holds this
 * executor and the request. Nothing is sent until the single is subscribed.
 */
package net.garrobex;

import app.dispatch.DispatchingSupplier;
import app.logging.Logger2;
import app.phone2.HttpClient;
import app.rx.Single2;
import app.rxops.single.DeferredSingle;
import app.flow.FlowUtils;
import net.rentarex.NetworkRequest2;

public final class NetworkRequestExecutor implements RequestExecutor {
   /**
    * ResponseLogger writes its debug lines through this logger, which it reaches by its owner
    * field.
    */
   public final Logger2 logger = Logger2.get(NetworkRequestExecutor.class);
   public long requestCounter = 0L;
   public final HttpClient client;
   
   public NetworkRequestExecutor(HttpClient client) {
      this.client = client;
   }
   
   @Override
   public final Single2 execute(NetworkRequest2 request) {
      DispatchingSupplier supplier = new DispatchingSupplier(25, this, request);
      return FlowUtils.toSingle(new DeferredSingle(supplier, 0));
   }
}
