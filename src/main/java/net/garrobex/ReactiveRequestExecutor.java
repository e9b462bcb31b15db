/*
 * Puts a NetworkRequestExecutor behind the RequestExecutor interface. execute also defers its work
 * into a single, whose supplier holds this wrapper and the request and uses code 24.
 */
package net.garrobex;

import app.dispatch.DispatchingSupplier;
import app.rx.Single2;
import app.rxops.single.DeferredSingle;
import app.flow.FlowUtils;
import net.rentarex.NetworkRequest2;

public final class ReactiveRequestExecutor implements RequestExecutor {
   public final NetworkRequestExecutor executor;
   
   public ReactiveRequestExecutor(NetworkRequestExecutor executor) {
      this.executor = executor;
   }
   
   @Override
   public final Single2 execute(NetworkRequest2 request) {
      DispatchingSupplier supplier = new DispatchingSupplier(24, this, request);
      return FlowUtils.toSingle(new DeferredSingle(supplier, 0));
   }
}
