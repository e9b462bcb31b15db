/*
 * Turns a WalletTopUpResponse into the result object for one payment method, with the method fixed
 * by the variant. Most variants build a record from the response's payment order and copy in the
 * payment link, which one factory of the shared ServiceBundle parses from the order's response
 * data. Variants 3 and 6 instead hand the whole order to a factory's createProvider and return
 * whatever it makes.
 */
package app.locale;

import app.account.AccountRecord;
import app.api2.ApiPaymentOrder;
import app.api2.WalletTopUpResponse;
import app.functional.ValueMapper;
import app.messages.AccountResponseData;
import app.messages.DanaWalletPaymentResponseData;
import app.messages.GoPayPaymentResponseData;
import app.messages.PayoutResponseData;
import app.messages.RahalPaymentResponseData;
import app.messages.ZainCashPaymentResponseData;
import app.payment5.TransactionData;
import app.payout.PayoutRecord;
import app.receipt.ReceiptEntry;
import app.request2.ContextRequest;
import app.rules.PaymentRuleEntry;
import wrapper.NamedEntry;
import util.state.ObservableHolder;

public final class ResponseMapper implements ValueMapper {
   public final int variant;
   public final ServiceBundle bundle;

   public ResponseMapper(ServiceBundle bundle, int variant) {
      this.variant = variant;
      this.bundle = bundle;
   }

   @Override
   public final Object apply(Object value) {
      int variant = this.variant;
      // The cast applies to every variant, so any input that is not a WalletTopUpResponse fails
      // before the switch.
      WalletTopUpResponse response = (WalletTopUpResponse)value;
      ObservableHolder source;
      ApiPaymentOrder order;
      // Variant to factory and result: 0 uses payoutSource for a PayoutRecord, 1 uses feeSource
      // for a NamedEntry with the link stored as its name, 2 uses accountSource for an
      // AccountRecord, 4 uses rateSource for a ContextRequest, and 5 uses rulesSource for a
      // PaymentRuleEntry. Any other value, such as 7, uses receiptSource for a ReceiptEntry.
      switch (variant) {
         case 0:
            source = this.bundle.payoutSource;
            order = response.paymentOrder;
            // getClass on the factory throws NullPointerException when that bundle field was never
            // set, so the failure comes before any record is built.
            source.getClass();
            PayoutRecord payoutRecord = new PayoutRecord(new TransactionData(order));
            // The parsed data must be this variant's own response type, or the cast throws
            // ClassCastException.
            payoutRecord.paymentLink = ((PayoutResponseData)source.parseResponse(order.responseData)).paymentLink;
            return payoutRecord;
         case 1:
            source = this.bundle.feeSource;
            order = response.paymentOrder;
            source.getClass();
            NamedEntry namedEntry = new NamedEntry(new TransactionData(order));
            namedEntry.name = ((DanaWalletPaymentResponseData)source.parseResponse(order.responseData)).paymentLink;
            return namedEntry;
         case 2:
            source = this.bundle.accountSource;
            order = response.paymentOrder;
            source.getClass();
            AccountRecord accountRecord = new AccountRecord(new TransactionData(order));
            accountRecord.paymentLink = ((AccountResponseData)source.parseResponse(order.responseData)).paymentLink;
            return accountRecord;
         case 3:
            return this.bundle.refundSource.createProvider(response.paymentOrder);
         case 4:
            source = this.bundle.rateSource;
            order = response.paymentOrder;
            source.getClass();
            ContextRequest contextRequest = new ContextRequest(new TransactionData(order));
            contextRequest.paymentLink = ((ZainCashPaymentResponseData)source.parseResponse(order.responseData)).paymentLink;
            return contextRequest;
         case 5:
            source = this.bundle.rulesSource;
            order = response.paymentOrder;
            source.getClass();
            PaymentRuleEntry ruleEntry = new PaymentRuleEntry(new TransactionData(order));
            ruleEntry.paymentLink = ((GoPayPaymentResponseData)source.parseResponse(order.responseData)).paymentLink;
            return ruleEntry;
         case 6:
            return this.bundle.statementSource.createProvider(response.paymentOrder);
         default:
            source = this.bundle.receiptSource;
            order = response.paymentOrder;
            source.getClass();
            ReceiptEntry receiptEntry = new ReceiptEntry(new TransactionData(order));
            receiptEntry.paymentLink = ((RahalPaymentResponseData)source.parseResponse(order.responseData)).paymentLink;
            return receiptEntry;
      }
   }
}
