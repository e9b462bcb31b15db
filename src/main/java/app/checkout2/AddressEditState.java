package app.checkout2;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;

/**
 * Holds the presenters for the address edit screen; CheckoutFlowController fills these fields
 * right after construction in mode 0.
 */
public final class AddressEditState extends ScreenController {
   public MappedPresenter editAddressButton;
   public TextPresenter entranceField;
   public TextPresenter nameField;
   public MappedPresenter saveButton;

   public AddressEditState(AttachSource source) {
      super(source);
   }

   /** A text field of this screen, bound to the view the mapper picks (the entrance and name fields). */
   public TextPresenter createProperty(java.util.function.Function viewMapper) {
      return new TextPresenter(this, viewMapper);
   }
}
