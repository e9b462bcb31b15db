package com.lanviren.taxi.android.presentation.transactiondetails;

import android.os.Bundle;

import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import app.mapping2.ScreenEventSource;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;
import transactiondetails.TransactionDetailsViewProvider;

/**
 * One wallet transaction in detail: its text, its amount row, the extra row with its title and the
 * actions offered for it; the views are made on first read by TransactionDetailsViewProvider and
 * bound by the transaction details presenter.
 */
public class TransactionDetailsActivity extends LazyViewHolderBase implements ScreenEventSource {

    public static final int DEFAULT_FLAGS = 0;

    /** The transaction's text (transactionDetailsTty). */
    public final LazyValue authButton = Lazies.create(new TransactionDetailsViewProvider(this, 0));
    /** The actions offered for the transaction (transactionDetailsActionsHeader). */
    public final LazyValue actionsLazy = Lazies.create(new TransactionDetailsViewProvider(this, 1));
    /** The extra row, shown with its title (transactionDetailsExtra). */
    public final LazyValue extraRowLazy = Lazies.create(new TransactionDetailsViewProvider(this, 2));
    /** The transaction's row (transactionDetailsRow). */
    public final LazyValue rowLazy = Lazies.create(new TransactionDetailsViewProvider(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_details);
    }
}
