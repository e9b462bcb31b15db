// Written from its callers (AddressPresenter, PresenterCallback): the places lookup of the address search, over the server's place autocomplete and place details requests, sent through the session.
package app.places;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import app.checkout3.MultiFunctionAdapter;
import app.functional.ValueMapper;
import app.messages.AutocompleteHint;
import app.messages.AutocompleteRequest;
import app.messages.AutocompleteResponse;
import app.messages.PlaceAutocompleteType;
import app.messages.PlaceDetailsRequest;
import app.rx.SingleResult;
import app.rx.single.MapOperator;

public final class TrackerRegistry extends tracking.TrackerRegistry {
    /** Gives the session the lookups are sent through (the processor's session manager, once it is made). */
    public final java.util.function.Supplier<app.sendqueue.SendManager> transportSource;
    /** One token for the lookups of this search, as the autocomplete and details requests of one search share it. */
    public final String sessionToken = UUID.randomUUID().toString();

    public TrackerRegistry(java.util.function.Supplier<app.sendqueue.SendManager> transportSource) {
        // The places lookup keeps no constraint trackers.
        super(null, null, null, null, null);
        this.transportSource = transportSource;
    }

    /** The session the lookups are sent through. */
    public app.sendqueue.SendManager transport() {
        return transportSource.get();
    }

    /** The address of a hint: the hint's own address when it carries one, else the place details of its place id. */
    public SingleResult followupPlacesList(AutocompleteHint hint) {
        if (hint.address != null) {
            return SingleResult.just(hint.address);
        }
        PlaceDetailsRequest request = new PlaceDetailsRequest();
        request.placeId = hint.placeId;
        request.locale = Locale.getDefault().toLanguageTag();
        request.sessionToken = this.sessionToken;
        // A details answer without an address fails the lookup.
        return new MapOperator(transport().send(request), new MultiFunctionAdapter(13), 0);
    }

    /** The hints for a query, of the autocomplete type whose wire value is type; no hints give an empty list. */
    public SingleResult followupPlacesList(int type, String query) {
        AutocompleteRequest request = new AutocompleteRequest();
        request.input = query;
        request.locale = Locale.getDefault().toLanguageTag();
        request.sessionToken = this.sessionToken;
        ArrayList types = new ArrayList();
        for (PlaceAutocompleteType value : PlaceAutocompleteType.values()) {
            if (value.value == type) {
                types.add(value);
            }
        }
        request.types = types;
        ValueMapper hints = response -> {
            ArrayList list = ((AutocompleteResponse) response).hints;
            return list != null ? list : new ArrayList();
        };
        return new MapOperator(transport().send(request), hints, 1);
    }

    /** The hints for a query, as the address loaders look them up (followupPlacesList). */
    @Override
    public Sh.t_2 find(int type, String query) {
        return followupPlacesList(type, query);
    }
}
