/*
 * Supplies a new ArrayList with an initial capacity of 16 on each call.
 */
package app.wrapper;

import app.functional.ValueSupplier;

import java.util.ArrayList;

public final class ArrayListSupplier implements ValueSupplier {
   @Override
   public Object get() {
      return new ArrayList(16);
   }
}
