package app.factories;

import java.util.function.Function;

/**
 * One converter class for several presenters: the index picks how a presenter's value becomes what
 * its view shows.
 */
public final class IndexedFactory implements Function {
   public final int index;

   public IndexedFactory(int index) {
      this.index = index;
   }

   @Override
   public Object apply(Object value) {
      switch (index) {
         case 6:
            // Progress and mode values are shown by their view as given.
            return value;
         default:
            throw new IllegalStateException("No converter " + index);
      }
   }
}
