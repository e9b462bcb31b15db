/*
 * Serves PaymentCodePresenter in several roles, chosen by kind. As a consumer, kind 0 takes a
 * newly generated transaction, kind 1 handles timer expiry, and any other kind takes a payment
 * order and closes the screen. As a predicate, kind 2 matches update messages against the current
 * payment id, and every other kind passes only while the timer is active.
 */
package app.callbacks3;

import app.api2.ApiPaymentOrder;
import app.api2.ApiUpdateTopUpPaymentOrderMessage;
import app.api2.PaymentType;
import app.events2.OtpAction;
import app.events2.ShareCodeAction;
import app.functional.ValueConsumer;
import app.functional.ValuePredicate;
import app.payment5.TransactionData;
import app.pix.PixTransaction;
import app.request.ExtendedSession;

public final class PaymentCodeCallback implements ValueConsumer, ValuePredicate {
   public final int kind;
   public final PaymentCodePresenter owner;

   public PaymentCodeCallback(PaymentCodePresenter presenter, int kind) {
      this.kind = kind;
      this.owner = presenter;
   }

   @Override
   public void accept(Object value) {
      switch(this.kind) {
         case 0:
            // For kind 0, the new reference replaces paymentId, so kind 2 then matches updates for
            // the new order. The timer is restarted for the new code.
            TransactionData transaction = (TransactionData)value;
            PaymentCodePresenter presenter = this.owner;
            presenter.paymentId = transaction.reference;
            presenter.emitActionWithValue(OtpAction.SET_ACTION_TYPE, ShareCodeAction.COPY_CODE_TO_CLIPBOARD);
            presenter.restartTimer();
            PaymentType type = presenter.paymentType;
            if(type == PaymentType.BY_FAWRY) {
               // A Fawry or Pix code is stored and posted to the screen; onStart also posts it when
               // the screen starts.
               String code = presenter.code = ((ExtendedSession)transaction).sessionId;
               presenter.emitActionWithValue(OtpAction.SET_CODE, code);
            } else if(type == PaymentType.BY_PIX) {
               String pixCode = presenter.code = ((PixTransaction)transaction).pixCode;
               presenter.emitActionWithValue(OtpAction.SET_CODE, pixCode);
            }
            break;
         case 1:
            // For kind 1, timerActive is cleared, so the default predicate rejects from now on.
            // The action then switches to regenerating the code.
            PaymentCodePresenter expired = this.owner;
            expired.timerActive = false;
            expired.emitActionWithValue(OtpAction.SET_ACTION_TYPE, ShareCodeAction.REGENERATE_CODE);
            break;
         default:
            ApiPaymentOrder order = (ApiPaymentOrder)value;
            PaymentCodePresenter target = this.owner;
            // Only ordinals 2 and 8 set codeResult, each with its own fetcher. Any other type
            // leaves codeResult unchanged, and the screen closes in every case.
            switch(target.paymentType.ordinal()) {
               case 2:
                  target.codeResult = target.codeFetcher.createProvider(order);
                  break;
               case 8:
                  target.codeResult = target.pixFetcher.createProvider(order);
            }

            target.close();
      }

   }

   @Override
   public boolean test(Object value) {
      switch(this.kind) {
         case 2:
            ApiUpdateTopUpPaymentOrderMessage message = (ApiUpdateTopUpPaymentOrderMessage)value;
            PaymentCodePresenter presenter = this.owner;
            return message.paymentOrder.paymentOrderId.equals(presenter.paymentId);
         default:
            return this.owner.timerActive;
      }
   }
}
