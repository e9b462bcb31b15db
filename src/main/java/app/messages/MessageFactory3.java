/*
 * Builds a fresh, empty message object for a small index fixed at construction. MessageRegistry2
 * binds wire ids to instances of this class, so id 1477 maps to index 26 and each build then
 * returns a new CardBalance.
 */
package app.messages;

import app.wire.MessageBuilder;
import app.wire.Message2;

public final class MessageFactory3 implements MessageBuilder{
	@Override
	public final Message2 build() {
		// Indices 0 to 28 each select one class. Any other value, negatives included, falls to the
		// default and yields a ChangePasswordRequest. Placing the default first in the switch does
		// not change this.
		switch(type) {
		default: return new ChangePasswordRequest();
		case 28: return new ChangeAccountIdentityRequest();
		case 25: return new CardAccountResponse();
		case 26: return new CardBalance();
		case 27: return new CardLimits();
		case 7: return new ApplePayPaymentRequestData();
		case 8: return new ApplePayPaymentResponseData();
		case 11: return new ApplePayStripePaymentRequestData();
		case 12: return new ApplePayStripePaymentResponseData();
		case 9: return new ApplePayStripeAccountRequestData();
		case 10: return new ApplePayStripeAccountResponseData();
		case 13: return new ApplePayTokenData();
		case 14: return new AuthFailedResponse();
		case 15: return new AuthSucceededResponse();
		case 16: return new AuthenticateRequest();
		case 17: return new AuthenticateResponse();
		case 18: return new AuthenticationPasswordRequest();
		case 19: return new AuthenticationPasswordResponse();
		case 20: return new AutocompleteHint();
		case 21: return new AutocompleteRequest();
		case 22: return new AutocompleteResponse();
		case 23: return new BrandContact();
		case 24: return new CardAccountRequestData();
		case 0: return new AccountInfo();
		case 1: return new Ack();
		case 2: return new ThemeConfig();
		case 3: return new ColorPalette();
		case 4: return new ContactInfo();
		case 5: return new ApplePayAccountRequestData();
		case 6: return new ApplePayAccountResponseData();
		}
	}
	/**
	 * The index is final and set only by the constructor, so a given factory always builds the
	 * same class.
	 */
	public final int type;
	public MessageFactory3(int type){
		this.type = type;
	}
}
