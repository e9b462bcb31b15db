package app.map.overlay2;

import app.model.api.LazyFieldsView;

import java.util.function.Function;

/**
 * Picks one part of a container view: the container comes from the screen through the function,
 * and part 0 is its header, 1 its left and any other its right view.
 */
public final class OverlayMapper implements Function {
   public final int part;
   public final Function containerMapper;

   public OverlayMapper(int part, Function containerMapper) {
      this.part = part;
      this.containerMapper = containerMapper;
   }

   @Override
   public Object apply(Object screen) {
      LazyFieldsView container = (LazyFieldsView) containerMapper.apply(screen);
      switch (part) {
         case 0:
            return container.getLazy1();
         case 1:
            return container.getLazy2();
         default:
            return container.getLazy3();
      }
   }
}
