/*
 * Routes one ApiPaymentAccount to exactly one of the owner's event subjects, chosen by its payment
 * type. The route is picked by the enum ordinal, then the account is converted with the matching
 * mapper and the result is cast and pushed with onNext. The dispatcher keeps no state of its own:
 * it only holds the owner and twelve mappers passed in from AccountsLoader. Note that a field's
 * name does not match its mapper type; for example, cardMapper holds a ProfileMapper.
 */
package app.locale;

import app.api2.ApiPaymentAccount;
import app.api2.PaymentMethod3;
import app.holders.account.AccountHolder;
import app.holders.card.CardHolder;
import app.holders.endpoint.EndpointHolder;
import app.holders.error.ErrorHolder;
import app.holders.pending.PendingHolder;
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
import app.payment5.CardPayment;
import app.request.PairedStringRequest;
import app.request2.TypedRequest;
import app.subjects.EventSubject;
import wrapper.WrappedValue;

import java.util.function.Consumer;

public final class AccountDispatcher implements Consumer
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
    public final void accept(Object obj)
    {
        ApiPaymentAccount account;
        PaymentMethod3 type;
        EventSubject onStop;
        EventSubject onComplete;
        // The cast throws ClassCastException if the consumed element is not an ApiPaymentAccount.
        account = (ApiPaymentAccount)(obj);
        onStop = owner.onStop;
        onComplete = owner.onComplete;
        type = account.paymentType;
        // A null payment type drops the account with no log line, unlike unknown types, which are
        // logged below.
        if(type != null)
        {
            // Routing depends on the declaration order of PaymentMethod3's constants, so
            // reordering or inserting constants silently changes which subject and mapper receive
            // an account.
            switch(type.ordinal())
            {
                // Ordinals 1 and 5 both go to onStop but through different mappers. Ordinals 4, 6
                // and 11 all go to onComplete, each through its own mapper.
                case 1:
                {
                    onStop.onNext((EndpointHolder)(cardMapper.convert(account)));
                    return;
                }
                case 0:
                {
                    owner.onStart.onNext((CardPayment)(accountMapper.convert(account)));
                    return;
                }
                case 4:
                {
                    // For example, an account with ordinal 4 is converted by the CardMapper stored
                    // in statusMapper, cast to AccountHolder and emitted on onComplete. A mapper
                    // returning another type throws ClassCastException here.
                    onComplete.onNext((AccountHolder)(statusMapper.convert(account)));
                    return;
                }
                case 6:
                {
                    onComplete.onNext((AccountHolder)(detailMapper.convert(account)));
                    return;
                }
                case 7:
                {
                    // Ordinal 7 is the only route to onCancel, using the LimitMapper stored in
                    // balanceMapper.
                    owner.onCancel.onNext((TypedRequest)(balanceMapper.convert(account)));
                    return;
                }
                case 5:
                {
                    onStop.onNext((EndpointHolder)(pendingMapper.convert(account)));
                    return;
                }
                case 2:
                {
                    owner.onPause.onNext((PendingHolder)(errorMapper.convert(account)));
                    return;
                }
                case 11:
                {
                    onComplete.onNext((AccountHolder)(historyMapper.convert(account)));
                    return;
                }
                case 9:
                {
                    // Ordinal 9 converts with the SimpleMapper and emits a WrappedValue on
                    // onError.
                    owner.onError.onNext((WrappedValue)(lookupMapper.convert(account)));
                    return;
                }
                case 8:
                {
                    owner.onRetry.onNext((PairedStringRequest)(limitMapper.convert(account)));
                    return;
                }
                case 3:
                {
                    owner.onResume.onNext((CardHolder)(refreshMapper.convert(account)));
                    return;
                }
                case 10:
                {
                    owner.onTimeout.onNext((ErrorHolder)(resultMapper.convert(account)));
                    return;
                }
                default:
                {
                    // Any ordinal other than 0 to 11 reaches this branch: the account is logged as
                    // unsupported and not emitted anywhere.
                    PaymentComponent.log.warn("Received not supported payment account {}", account);
                }
            }
        }
    }

    /**
     * The parameter order differs from the field declaration order. AccountsLoader passes the
     * mappers in this constructor's order.
     */
    public AccountDispatcher(PaymentComponent owner, TransferMapper accountMapper, ProfileMapper cardMapper, EmptyMapper pendingMapper, HistoryMapper errorMapper, ValueMapper refreshMapper, SimpleMapper lookupMapper, CardMapper statusMapper, AddressMapper detailMapper, AccountMapper historyMapper, LimitMapper balanceMapper, TicketMapper limitMapper, RefundMapper resultMapper)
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
