/*
 * Builds a new, empty message object for an integer type code fixed at construction, returning a
 * fresh instance on each build call. Codes 0 to 29 each map to one class. Every other code,
 * including negatives, yields a DefaultTypeMessage, so build never returns null. These codes are a
 * separate numbering from getId: code 27, for example, builds a different class from Distance,
 * whose getId returns 27.
 */
package app.messages;

import app.wire.MessageBuilder;
import app.wire.Message2;

public final class MessageFactory implements MessageBuilder {
   /**
    * Fixed for the factory's life, so one factory builds only one kind of message.
    */
   public final int type;

   public MessageFactory(int type) {
      this.type = type;
   }

   // Creates an empty message for the given type code.
   @Override
   public final Message2 build() {
      Message2 obj;

      // A code such as 30 or -1 matches no case and reaches the default.
      switch (type) {
         case 0:
            obj = new ValueIterator();
            break;
         case 1:
            obj = new Type1Message();
            break;
         case 2:
            obj = new Type2Message();
            break;
         case 3:
            obj = new Type3Message();
            break;
         case 4:
            obj = new Type4Message();
            break;
         case 5:
            obj = new Type5Message();
            break;
         case 6:
            obj = new Type6Message();
            break;
         case 7:
            obj = new Type7Message();
            break;
         case 8:
            obj = new Type8Message();
            break;
         case 9:
            obj = new Type9Message();
            break;
         case 10:
            obj = new Type10Message();
            break;
         case 11:
            obj = new Type11Message();
            break;
         case 12:
            obj = new Type12Message();
            break;
         case 13:
            obj = new Type13Message();
            break;
         case 14:
            obj = new Type14Message();
            break;
         case 15:
            obj = new Type15Message();
            break;
         case 16:
            obj = new DeleteProfileRequest();
            break;
         case 17:
            obj = new DeleteProfileResponse();
            break;
         case 18:
            obj = new Type18Message();
            break;
         case 19:
            obj = new Type19Message();
            break;
         case 20:
            obj = new Type20Message();
            break;
         case 21:
            obj = new Type21Message();
            break;
         case 22:
            obj = new Type22Message();
            break;
         case 23:
            obj = new Type23Message();
            break;
         case 24:
            obj = new Type24Message();
            break;
         case 25:
            obj = new Type25Message();
            break;
         case 26:
            obj = new FawryAccountRequest();
            break;
         case 27:
            obj = new FawryAccountResponse();
            break;
         case 28:
            obj = new FawryPaymentRequest();
            break;
         case 29:
            obj = new FawryPaymentResponse();
            break;
         // Falls back to a default object instead of failing, so a null result never signals an
         // unknown code.
         default:
            obj = new DefaultTypeMessage();
      }

      return obj;
   }
}
