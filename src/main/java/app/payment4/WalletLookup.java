/*
 * Maps an entity id to a contact fetched from the service's target, which must be a
 * ContactRepository. Mode 0 converts the contact with PaymentOps(28), and every other mode
 * converts it with PaymentMapper(28).
 */
package app.payment4;

import app.flow3.ContactRepository;
import app.functional.ValueMapper;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import app.messages.EntityId;

public final class WalletLookup implements ValueMapper {
   public final int mode;
   public final TypedHolder service;
   
   public WalletLookup(TypedHolder service, int mode) {
      this.mode = mode;
      this.service = service;
   }
   
   @Override
   public final Object apply(Object value) {
      int mode = this.mode;
      EntityId id = (EntityId)value;
      switch(mode) {
         case 0:
            return ((ContactRepository)this.service.target).fetchContact(id).map(new PaymentOps(28));
         default:
            return ((ContactRepository)this.service.target).fetchContact(id).map(new PaymentMapper(28));
      }
   }
}
