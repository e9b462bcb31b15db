/*
 * Registers the message types of the payment and account area in the inherited ExtensionRegistry
 * tables. Classes go into two sets: three into primaryClasses and the rest into messageClasses.
 * Numeric wire ids are bound in the extensions map to builders whose build method creates the
 * matching message. Each builder is a small factory holding an index, so the id and index together
 * decide the class: 1488 with MessageFactory3(24) builds CardAccountRequestData, and 1489 with
 * index 25 builds CardAccountResponse. All registration happens inside the constructor, so an
 * instance is fully populated once it returns.
 */
package app.messages;

import app.proto.ExtensionRegistry;
import maps.ExtensionMap;

import java.util.HashSet;

/**
 * The class is final and has only a constructor, so every entry is fixed there. To add a message
 * type, add its class to a set. If it is read by id, also bind that id with a builder whose index
 * selects the class in that builder's own switch. The Apple Pay account pair shows the pattern:
 * 1490 and 1491 use MessageFactory3 indices 5 and 6, giving ApplePayAccountRequestData and
 * ApplePayAccountResponseData.
 */
public final class MessageRegistry2 extends ExtensionRegistry {
	/**
	 * Ids and builder indices must agree with the builders' switches. For MessageFactory3, 1479
	 * and 1480 use indices 7 and 8 to build ApplePayPaymentRequestData and
	 * ApplePayPaymentResponseData. Ids 1653 to 1656 use 11, 12, 9 and 10 to build the Stripe
	 * payment and account variants. An index absent from MessageFactory3's switch builds
	 * ChangePasswordRequest instead. The last binding uses a constructor reference in place of a
	 * factory, which compiles because build is the builder's single method, and each call yields a
	 * new AccountResponseData.
	 */
	public MessageRegistry2() {
		// The inherited sets and map used below can be filled only after this call returns. Each
		// is cast to HashSet or ExtensionMap, so the superclass must supply those concrete types
		// or every add and put throws ClassCastException.
		super(4);
		((HashSet) primaryClasses).add(CardBrand.class);
		((HashSet) primaryClasses).add(DocumentType.class);
		((HashSet) primaryClasses).add(CardNetwork.class);
		((HashSet) messageClasses).add(AbstractPaymentRequest.class);
		((HashSet) messageClasses).add(AbstractPaymentResponse.class);
		((HashSet) messageClasses).add(PaymentAccountRequestData.class);
		((HashSet) messageClasses).add(PaymentAccountResponseData.class);
		((HashSet) messageClasses).add(CardBalance.class);
		((HashSet) messageClasses).add(CardLimits.class);
		((HashSet) messageClasses).add(ApplePayPaymentRequestData.class);
		((HashSet) messageClasses).add(ApplePayPaymentResponseData.class);
		((HashSet) messageClasses).add(PixPaymentRequestData.class);
		((HashSet) messageClasses).add(PixPaymentResponseData.class);
		((HashSet) messageClasses).add(ErrorResponse.class);
		((HashSet) messageClasses).add(GoPayPaymentResponseData.class);
		((HashSet) messageClasses).add(MtnPaymentRequestData.class);
		((HashSet) messageClasses).add(MtnPaymentResponseData.class);
		((HashSet) messageClasses).add(ApplePayTokenData.class);
		((HashSet) messageClasses).add(CardAccountRequestData.class);
		((HashSet) messageClasses).add(CardAccountResponse.class);
		((HashSet) messageClasses).add(ApplePayAccountRequestData.class);
		((HashSet) messageClasses).add(ApplePayAccountResponseData.class);
		((HashSet) messageClasses).add(PixAccountRequestData.class);
		((HashSet) messageClasses).add(PixAccountResponseData.class);
		// The wallet, voucher and Google Pay data (ids 1494, 1495, 1834, 1929-1932) are the classes their builders make.
		((HashSet) messageClasses).add(SignUpMode.class);
		((HashSet) messageClasses).add(Coupon.class);
		((HashSet) messageClasses).add(MtnAccountRequest.class);
		((HashSet) messageClasses).add(MtnAccountResponse.class);
		((HashSet) messageClasses).add(OrangeMoneyAccountRequest.class);
		((HashSet) messageClasses).add(ContactAccountResponse.class);
		((HashSet) messageClasses).add(MpesaAccountRequestData.class);
		((HashSet) messageClasses).add(MpesaAccountResponse.class);
		((HashSet) messageClasses).add(MpesaPaymentRequest.class);
		((HashSet) messageClasses).add(MpesaPaymentResponse.class);
		((HashSet) messageClasses).add(ApplePayStripePaymentRequestData.class);
		((HashSet) messageClasses).add(ApplePayStripePaymentResponseData.class);
		((HashSet) messageClasses).add(ApplePayStripeAccountRequestData.class);
		((HashSet) messageClasses).add(ApplePayStripeAccountResponseData.class);
		((HashSet) messageClasses).add(ZainCashAccountRequestData.class);
		((HashSet) messageClasses).add(ZainCashAccountResponseData.class);
		((HashSet) messageClasses).add(ZainCashPaymentRequestData.class);
		((HashSet) messageClasses).add(ZainCashPaymentResponseData.class);
		((HashSet) messageClasses).add(FawryAccountRequest.class);
		((HashSet) messageClasses).add(FawryAccountResponse.class);
		((HashSet) messageClasses).add(FawryPaymentRequest.class);
		((HashSet) messageClasses).add(FawryPaymentResponse.class);
		((HashSet) messageClasses).add(Type11Message.class);
		((HashSet) messageClasses).add(DanaWalletAccountResponseData.class);
		((HashSet) messageClasses).add(DanaWalletPaymentRequestData.class);
		((HashSet) messageClasses).add(DanaWalletPaymentResponseData.class);
		((HashSet) messageClasses).add(RahalAccountRequest.class);
		((HashSet) messageClasses).add(RahalAccountResponse.class);
		((HashSet) messageClasses).add(RahalPaymentRequestData.class);
		((HashSet) messageClasses).add(RahalPaymentResponseData.class);
		((HashSet) messageClasses).add(LogoutInvocationResponse.class);
		((HashSet) messageClasses).add(MergeAccountResponse.class);
		((HashSet) messageClasses).add(MeteredLocationsRequest.class);
		((HashSet) messageClasses).add(MoneyAmount.class);
		// Message id -> factory building the message for that id
		((ExtensionMap) extensions).put(1473,new MessageFactory2(4));
		((ExtensionMap) extensions).put(1474,new MessageFactory2(5));
		((ExtensionMap) extensions).put(1475,new MessageFactory2(2));
		((ExtensionMap) extensions).put(1476,new MessageFactory2(3));
		((ExtensionMap) extensions).put(1477,new MessageFactory3(26));
		((ExtensionMap) extensions).put(1478,new MessageFactory3(27));
		((ExtensionMap) extensions).put(1479,new MessageFactory3(7));
		((ExtensionMap) extensions).put(1480,new MessageFactory3(8));
		((ExtensionMap) extensions).put(1481,new MessageFactory2(9));
		((ExtensionMap) extensions).put(1482,new MessageFactory2(10));
		((ExtensionMap) extensions).put(1483,new ResponseTypeFactory(25));
		((ExtensionMap) extensions).put(1484,new ResponseTypeFactory(26));
		((ExtensionMap) extensions).put(1485,new MessageFactory4(13));
		((ExtensionMap) extensions).put(1486,new MessageFactory4(14));
		((ExtensionMap) extensions).put(1487,new MessageFactory3(13));
		((ExtensionMap) extensions).put(1488,new MessageFactory3(24));
		((ExtensionMap) extensions).put(1489,new MessageFactory3(25));
		((ExtensionMap) extensions).put(1490,new MessageFactory3(5));
		((ExtensionMap) extensions).put(1491,new MessageFactory3(6));
		((ExtensionMap) extensions).put(1492,new MessageFactory2(7));
		((ExtensionMap) extensions).put(1493,new MessageFactory2(8));
		((ExtensionMap) extensions).put(1494,new ResponseTypeFactory(23));
		((ExtensionMap) extensions).put(1495,new ResponseTypeFactory(24));
		((ExtensionMap) extensions).put(1496,new MessageFactory4(11));
		((ExtensionMap) extensions).put(1497,new MessageFactory4(12));
		((ExtensionMap) extensions).put(1608,new MessageFactory4(7));
		((ExtensionMap) extensions).put(1609,new MessageFactory4(8));
		((ExtensionMap) extensions).put(1610,new MessageFactory4(9));
		((ExtensionMap) extensions).put(1611,new MessageFactory4(10));
		((ExtensionMap) extensions).put(1653,new MessageFactory3(11));
		((ExtensionMap) extensions).put(1654,new MessageFactory3(12));
		((ExtensionMap) extensions).put(1655,new MessageFactory3(9));
		((ExtensionMap) extensions).put(1656,new MessageFactory3(10));
		((ExtensionMap) extensions).put(1700,new MessageFactory4(29));
		((ExtensionMap) extensions).put(1641,new MessageFactory4(30));
		((ExtensionMap) extensions).put(1716,new MessageFactory5(16));
		((ExtensionMap) extensions).put(1717,new MessageFactory5(17));
		((ExtensionMap) extensions).put(1718,new MessageFactory5(18));
		((ExtensionMap) extensions).put(1719,new MessageFactory5(19));
		((ExtensionMap) extensions).put(1762,new MessageFactory(26));
		((ExtensionMap) extensions).put(1763,new MessageFactory(27));
		((ExtensionMap) extensions).put(1764,new MessageFactory(28));
		((ExtensionMap) extensions).put(1765,new MessageFactory(29));
		((ExtensionMap) extensions).put(1834,new MessageFactory(11));
		((ExtensionMap) extensions).put(1835,new MessageFactory(12));
		((ExtensionMap) extensions).put(1836,new MessageFactory(13));
		((ExtensionMap) extensions).put(1837,new MessageFactory(14));
		((ExtensionMap) extensions).put(1950,new MessageFactory2(19));
		((ExtensionMap) extensions).put(1951,new MessageFactory2(20));
		((ExtensionMap) extensions).put(1952,new MessageFactory2(21));
		((ExtensionMap) extensions).put(1953,new MessageFactory2(22));
		((ExtensionMap) extensions).put(1929,new MessageFactory4(24));
		((ExtensionMap) extensions).put(1930,new MessageFactory4(25));
		((ExtensionMap) extensions).put(1931,new MessageFactory4(26));
		((ExtensionMap) extensions).put(1932,new MessageFactory4(27));
		// The account top-up's payment answer (ResponseMapper 2 reads it from a top-up's payment order).
		((HashSet) messageClasses).add(AccountResponseData.class);
		((ExtensionMap) extensions).put(1954, (app.wire.MessageBuilder) AccountResponseData::new);
	}
}
