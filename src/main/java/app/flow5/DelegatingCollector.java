/*
 * A collector that sends each emitted value into a send port.
 */
package app.flow5;

import kotlin.coroutines.Continuation;

import channel.ProducerPort;
import channel.SendPort;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import stream.CancelActionFactory;

public final class DelegatingCollector implements CancelActionFactory {
   public final SendPort delegate;

   public DelegatingCollector(ProducerPort producer) {
      this.delegate = producer;
   }

   public Object emit(Object value, Continuation continuation) {
      value = this.delegate.send(value, continuation);
      // Passes the suspension marker back so the caller suspends. Any other result from send is
      // replaced by Unit, which means the emit has finished.
      return value == IntrinsicsKt.getCOROUTINE_SUSPENDED()?value:Unit.INSTANCE;
   }
}
