/*
 * Supplies mapping and filtering steps for TradeSessionController streams; the type chosen at
 * construction decides what apply does.
 */
package app.notifications;

import app.api2.ConfirmOrderCustomerRequest;
import app.api2.Passenger;
import app.api2.PassengerRecentOrdersResponse;
import app.feed.FeedPage;
import app.flow.FlowUtils;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.messages.EntityId;
import app.operators.SubjectSource;
import app.passenger.TradeSessionController;
import app.timing.TimeSyncer;
import app.util4.StringUtils;

import java.util.ArrayList;
import java.util.Optional;

public final class SessionAdapter implements ValueMapper, ValuePredicate {
    public final int type;
    public final TradeSessionController owner;

    public SessionAdapter(TradeSessionController tradeSessionController, int i) {
        this.type = i;
        this.owner = tradeSessionController;
    }

    @Override
    public final Object apply(Object obj) {
        ArrayList orders;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Ignores the input and wraps the controller's connection state as a Passenger,
                // empty when it is null.
                return Optional.ofNullable((Passenger) this.owner.connectionState);
            case 1:
                PassengerRecentOrdersResponse passengerRecentOrdersResponse = (PassengerRecentOrdersResponse) obj;
                TimeSyncer timeSyncer = this.owner.timeSyncer;
                // A missing order list is treated as empty, and each order in the list is mapped
                // with the time syncer.
                if (passengerRecentOrdersResponse.orders != null) {
                    orders = passengerRecentOrdersResponse.orders;
                } else {
                    orders = new ArrayList<>();
                }
                return StringUtils.mapAll(orders, new app.mapping.ValueMapper(timeSyncer, 5));
            case 2:
                return this.owner.confirmOrder((ConfirmOrderCustomerRequest) obj);
            default:
                EntityId entityId = (EntityId) obj;
                TradeSessionController tradeSessionController = this.owner;
                // The key is stored on the controller and read again by test each time. A later
                // call therefore changes what earlier Maybes that are still waiting will match.
                tradeSessionController.lastKey = entityId;
                // A type-4 instance supplies the test, which keeps only feed pages whose etaId
                // equals lastKey.
                return FlowUtils.wrap(new SubjectSource(tradeSessionController.orderEvents, new SessionAdapter(tradeSessionController, 4), 5)).toMaybe();
        }
    }

    @Override
    public final boolean test(Object obj) {
        FeedPage feedPage = (FeedPage) obj;
        TradeSessionController tradeSessionController = this.owner;
        tradeSessionController.getClass();
        return feedPage.etaId.equals(tradeSessionController.lastKey);
    }
}
