/*
 * A shared collector whose emit discards the value and completes at once with Unit, never
 * suspending.
 */
package app.flow5;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import stream.CancelActionFactory;

public final class NoopCollector implements CancelActionFactory {
   public static final NoopCollector INSTANCE = new NoopCollector();

   public Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
