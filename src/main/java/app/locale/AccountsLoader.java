/*
 * Handles one ApiUpdatePaymentAccountsMessage by fanning each of its payment accounts out to the
 * owner's event subjects. It builds a fresh AccountDispatcher per message, passing on the owner
 * and all twelve mappers it was given, and lets that dispatcher consume the accounts one by one in
 * list order. A missing list is logged and otherwise ignored. The function answers true whether or
 * not any account was present.
 */
package app.locale;

import app.api2.ApiUpdatePaymentAccountsMessage;
import app.payload.AccountMapper;
import app.payload.AddressMapper;
import app.payload.CardMapper;
import app.payload.EmptyMapper;
import app.payload.HistoryMapper;
import app.payload.LimitMapper;
import app.payload.ProfileMapper;
import app.payload.ValueMapper;
import app.payload.RefundMapper;
import app.payload.SimpleMapper;
import app.payload.TicketMapper;
import app.payload.TransferMapper;

import java.util.ArrayList;
import java.util.function.Function;

public final class AccountsLoader implements Function
{
    public final AccountMapper historyMapper;
    public final SimpleMapper lookupMapper;
    public final CardMapper statusMapper;
    public final AddressMapper detailMapper;
    public final TicketMapper limitMapper;
    public final RefundMapper resultMapper;
    public final ProfileMapper cardMapper;
    public final EmptyMapper pendingMapper;
    public final HistoryMapper errorMapper;
    public final ValueMapper refreshMapper;
    public final TransferMapper accountMapper;
    public final LimitMapper balanceMapper;

    public final PaymentComponent owner;

    @Override
    public final Object apply(Object t)
    {
        ArrayList accounts;
        // The cast throws ClassCastException for any other message type.
        accounts = ((ApiUpdatePaymentAccountsMessage)(t)).paymentAccounts;
        if(accounts != null)
        {
            // The dispatcher is created only when the list is non-null. An empty list creates one
            // but emits nothing.
            accounts.forEach(new AccountDispatcher(owner, accountMapper, cardMapper, pendingMapper, errorMapper, refreshMapper, lookupMapper, statusMapper, detailMapper, historyMapper, balanceMapper, limitMapper, resultMapper));
        }
        else
        {
            // Only a null list gets this info line. An empty list passes silently.
            PaymentComponent.log.info("There are not payment accounts.");
        }
        // The true result does not depend on how many accounts were dispatched or whether any were
        // dropped by the dispatcher.
        return true;
    }

    /**
     * Takes the mappers in the same order as AccountDispatcher's constructor, and forwards them in
     * that order on every call.
     */
    public AccountsLoader(PaymentComponent owner, TransferMapper accountMapper, ProfileMapper cardMapper, EmptyMapper pendingMapper, HistoryMapper errorMapper, ValueMapper refreshMapper, SimpleMapper lookupMapper, CardMapper statusMapper, AddressMapper detailMapper, AccountMapper historyMapper, LimitMapper balanceMapper, TicketMapper limitMapper, RefundMapper resultMapper)
    {
        super();
        this.owner = owner;
        this.accountMapper = accountMapper;
        this.cardMapper = cardMapper;
        this.pendingMapper = pendingMapper;
        this.errorMapper = errorMapper;
        this.refreshMapper = refreshMapper;
        this.lookupMapper = lookupMapper;
        this.statusMapper = statusMapper;
        this.detailMapper = detailMapper;
        this.historyMapper = historyMapper;
        this.balanceMapper = balanceMapper;
        this.limitMapper = limitMapper;
        this.resultMapper = resultMapper;
    }
}
