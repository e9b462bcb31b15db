/*
 * Holds two value presenters and two mapped presenters as public fields on a screen controller
 * built from an attach source. The constructor leaves all four null.
 */
package app.customer.wiring;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

public final class CustomerReceivers extends ScreenController {
   public ValuePresenter firstReceiver;
   public ValuePresenter secondReceiver;
   public MappedPresenter firstFilter;
   public MappedPresenter secondFilter;

   public CustomerReceivers(AttachSource attachSource) {
      super(attachSource);
   }
}
