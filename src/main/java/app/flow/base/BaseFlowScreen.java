package app.flow.base;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ValuePresenter;

/**
 * Screen controller exposing a single presenter for the base route.
 */
public final class BaseFlowScreen extends ScreenController {
   public ValuePresenter baseRoute;
   /** The toolbar's back button (statusLoader), under the name the workflow binds the exit to. */
   public final app.presenter3.CardPresenter exitSubject = statusLoader;

   public BaseFlowScreen(AttachSource source) {
      super(source);
   }
}
