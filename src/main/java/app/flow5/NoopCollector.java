package app.flow5;

import app.coroutines.serialization.Resumable;

import kotlin.Unit;

import stream.CancelActionFactory;

public final class NoopCollector implements CancelActionFactory {
   public static final NoopCollector INSTANCE = new NoopCollector();

   /**
    * Drops the value and returns Unit at once; never suspends.
    */
   public Object emit(Object value, Resumable continuation) {
      return Unit.INSTANCE;
   }
}
