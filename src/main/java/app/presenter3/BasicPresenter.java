/*
 * An OverlayBase with no behaviour of its own, built from a parent presenter and a view function.
 */
package app.presenter3;

import app.map.overlay2.OverlayBase;
import app.presenter2.BasePresenter;

import java.util.function.Function;

public final class BasicPresenter extends OverlayBase {

   public BasicPresenter(BasePresenter parentPresenter, Function function) {
      super(parentPresenter, function);
   }
}
