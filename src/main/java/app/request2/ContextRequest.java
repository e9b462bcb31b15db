package app.request2;

import app.payment5.TransactionData;

/**
 * Copies the given transaction data and adds a mutable label.
 */
public final class ContextRequest extends TransactionData {

	public String label;

	/** The link the payment is completed at, as ResponseMapper sets it; null until assigned. */
	public String paymentLink;

	public ContextRequest(final TransactionData data) {
		super(data);
	}
}
