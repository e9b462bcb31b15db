/*
 * Serves as three callbacks that share one PaymentSession. The one-argument apply turns an
 * HttpHeader pair of order details and distance unit into a source built from a preferences task
 * and a DispatchingSupplier, with PaymentSession.EMPTY as the final argument. test accepts order
 * details that carry payment method types. The two-argument apply joins order preparation data
 * with tariff groups by tariff id, sorts trip estimations under their group's StatePair, and
 * builds a FareResolver from the result. EMPTY data, or finding no matching estimation, gives an
 * empty Optional.
 */
package app.inapp;

import app.accounts.ServiceBundle;
import app.api2.ExtendedTariff;
import app.api2.OrderDetails;
import app.api2.OrderPreparationData;
import app.api2.PrimaryCustomerOrderDetails;
import app.api2.TripEstimation;
import app.dispatch.DispatchingSupplier;
import app.fare.tariff.FareResolver;
import app.inapp.FunctionAdapter;
import app.holder.PreferencesHolder;
import app.http.HttpHeader;
import app.messages.DistanceUnit;
import app.query.IndexQuery;
import app.trip.state.StatePair;
import app.util4.SimpleEntry;
import payment.checkout.TaskFactory;
import richtext.spans.SpanAttributeSetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/** Builds fare data from trip estimations grouped by the state of their tariffs. */
public final class PaymentMethodMapper implements Vh.i_2, Vh.c_2, Vh.j_2 {

    public final PaymentSession session;

    public PaymentMethodMapper(final PaymentSession paymentSession) {
        this.session = paymentSession;
    }

    @Override
    public Object apply(final Object o) {
        final HttpHeader pair = (HttpHeader) o;
        final ServiceBundle dependencies = this.session.dependencies;
        // pair.first must be PrimaryCustomerOrderDetails and pair.second must be a DistanceUnit;
        // any other type fails with ClassCastException.
        final PrimaryCustomerOrderDetails orderDetails = (PrimaryCustomerOrderDetails) pair.first;
        final DistanceUnit distanceUnit = (DistanceUnit) pair.second;
        final PreferencesHolder preferences = dependencies.preferences;
        final TaskFactory preferencesTask = new TaskFactory(14, preferences, orderDetails);
        final Sh.g_2 preferencesSource = Z2.g_2.u(new di.f_2(preferencesTask, 1));
        final DispatchingSupplier supplier = new DispatchingSupplier(dependencies, orderDetails, distanceUnit, 6);
        return preferencesSource.r(Z2.g_2.u(new di.f_2(supplier, 1))).t().C(PaymentSession.EMPTY);
    }

    @Override
    public boolean test(final Object o) {
        final OrderDetails orderDetails = (OrderDetails) o;
        this.session.getClass();
        // Only presence is checked, so an empty paymentMethodTypes list still passes.
        return orderDetails.paymentMethodTypes != null;
    }

    @Override
    public Object apply(final Object o, final Object o1) {
        final OrderPreparationData orderPreparationData = (OrderPreparationData) o;
        final List list = (List) o1;
        this.session.getClass();
        // This compares identity with the shared EMPTY instance, so a separate but equal
        // OrderPreparationData is processed normally.
        if (orderPreparationData == PaymentSession.EMPTY) {
            return Optional.empty();
        }
        final ArrayList arrayList = orderPreparationData.estimationRoutes;
        final List allTariffsTripEstimations = orderPreparationData.allTariffsTripEstimations;
        // Index from tariff id to its group's StatePair. If one tariff id appears in several
        // groups, the last group in list order wins, because put overwrites.
        final HashMap hashMap = new HashMap<>();
        final Iterator it = list.iterator();
        while (it.hasNext()) {
            final SimpleEntry simpleEntry = (SimpleEntry) it.next();
            final Iterator it2 = ((List) simpleEntry.value).iterator();
            while (it2.hasNext()) {
                hashMap.put(((ExtendedTariff) it2.next()).tariffId,
                        (StatePair) simpleEntry.key);
            }
        }
        final HashMap map = new HashMap<>();
        // A null estimation list is treated as empty, which leads to the empty Optional below.
        final Iterator it3 = (allTariffsTripEstimations == null ? Collections.EMPTY_LIST : allTariffsTripEstimations).iterator();
        while (it3.hasNext()) {
            final TripEstimation tripEstimation = (TripEstimation) it3.next();
            final StatePair statePair = (StatePair) hashMap.get(tripEstimation.tariffId);
            // Estimations whose tariff id belongs to no group are dropped.
            if (statePair != null) {
                // FunctionAdapter(20) must yield a List, because the entry is read back and cast
                // to List before the estimation is added.
                map.computeIfAbsent(statePair, new FunctionAdapter(20));
                ((List) map.get(statePair)).add(tripEstimation);
            }
        }

        if(map.isEmpty()){
            return Optional.empty();
        }
        // IndexQuery carries state through forEach. Its second field starts as the estimation
        // routes and is read back afterwards, and its first field is read as the HashMap for
        // FareResolver.
        final IndexQuery indexQuery = new IndexQuery(4);
        indexQuery.second = arrayList;
        map.forEach(new SpanAttributeSetter(indexQuery, 11));
        final List list2 = (List) indexQuery.second;

        final HashMap hashMap2 = (HashMap) indexQuery.first;
        return Optional.of(new FareResolver(hashMap2, list2));
    }
}
