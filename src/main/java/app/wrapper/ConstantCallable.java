/*
 * Returns the same stored value whether it is used as a callable, a supplier or a mapper. apply
 * ignores its input, so every input maps to that one value.
 */
package app.wrapper;

import app.functional.ValueMapper;
import app.functional.ValueSupplier;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable, ValueSupplier, ValueMapper {
   public final Object value;

   public ConstantCallable(Object value) {
      this.value = value;
   }

   @Override
   public Object apply(Object input) {
      return this.value;
   }

   public Object call() {
      return this.value;
   }

   public Object get() {
      return this.value;
   }
}
