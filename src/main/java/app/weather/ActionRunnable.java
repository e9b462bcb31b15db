/*
 * Packs many small callbacks into one object. The constructor stores a kind code, a target and an
 * argument, and run() switches on the kind to cast both and apply one update to the target. Most
 * branches change a map, list or field that the target owns, and several then push the new
 * contents to a subscriber stream. Kinds 0 through 27 each have a case, and any other kind falls
 * to the default, which removes chat index entries. The casts are unchecked, so a mismatched
 * target or argument fails with ClassCastException only when run() executes.
 */
package app.weather;

import app.cache.AnalyticsHolder;
import app.api2.ApiUpdateBrandMerchant;
import app.background.LocationHolder;
import app.background.PlaceCache;
import app.edit.PendingDocument;
import app.cache.Snapshot;
import app.wire.Message2;
import payment.checkout.CheckoutFlow;
import payment.checkout.DnsRequestKey;
import app.checkout.state.PickupTimeNode;
import app.core3.DelegateHandler;
import app.delivery.DeliveryRecord;
import app.document.Preferences;
import app.embedded.EndpointManager;
import app.checkout.state.StreamNode;
import app.extensions.Extension;
import app.extensions.Extensions;
import app.filter.Candidate;
import app.filter.DeadlineFilter;
import app.filter.LocalStore;
import payment4.GatewayRegistry;
import app.holder.EntityRegistry;
import holder.ValueHolder;
import app.hosts.HostConfig;
import app.http.HttpHeader;
import app.logging.Logger2;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.ProfileDocument;
import app.sendqueue.PushTokenPayload;
import app.order.CreateOrderStream;
import app.inapp.PaymentSession;
import places.suggest.SavedPlace;
import app.radar.Item;
import app.random.BigLcgRandom;
import app.random.Tables;
import app.recent.RecentItem;
import app.result.ResultHolder;
import app.locale2.MessageRouter;
import app.scheme.SchemeOptions;
import tls.TlsVersionName;
import app.selector.Bucket;
import app.selector.Selector;
import app.source.SchemeHolder;
import util.state.ObservableHolder;
import app.tasks.ActionDispatcher;
import app.tasks.ChatIndexHolder;
import app.tasks.ChatKeyPredicate;
import app.tasks.MapHolder;
import app.tasks.StateStore;
import app.scheme.TlsClientHelloScheme;
import app.updates.Update;
import app.util4.GeoUtils;
import app.values.IntHolder;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import ri.h_2;

public final class ActionRunnable implements Vh.a_2 {
    /**
     * Selects the branch in run(). Values outside 0..27 reach the default branch.
     */
    public final int kind;
    /**
     * The object the branch mutates. Its type depends on kind, for example ForecastRepository for
     * 0 and LocationHolder for 20 to 22.
     */
    public final Object target;
    /**
     * The value applied to the target, also cast according to kind.
     */
    public final Object argument;

    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Loop counter used only by case 19. It is declared before the switch, so it starts at
        // zero.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    ForecastRepository repository = (ForecastRepository) target;
                    Location2 location = (Location2) argument;
                    HttpHeader cache = repository.cache;
                    // Clears the cache only if it belongs to the same position as the location
                    // whose request finished. A newer request for another place, stored in cache
                    // in the meantime, is kept.
                    if (cache != null && GeoUtils.samePosition((Location2) cache.name, location)) {
                        repository.cache = null;
                    }
                    return;
                }
            case 1:
                {
                    DelegateHandler handler = (DelegateHandler) target;
                    String id = (String) argument;
                    // Marks the document with this id as failed and no longer loading. An unknown
                    // id is ignored and nothing is emitted.
                    PendingDocument entry = (PendingDocument) ((LinkedHashMap) handler.delegate).get(id);
                    if (entry != null) {
                        entry.failed = true;
                        entry.loading = false;
                        handler.emitResult();
                    }
                    return;
                }
            case 2:
                {
                    DelegateHandler handler = (DelegateHandler) target;
                    List documents = (List) argument;
                    LinkedHashMap entries = (LinkedHashMap) handler.delegate;
                    // Replaces every entry. Clearing first makes documents absent from the new
                    // list disappear. Entries keep list order in the LinkedHashMap, and a repeated
                    // name keeps the later document. Unlike cases 1 and 3, this branch does not
                    // call emitResult.
                    entries.clear();
                    for (ProfileDocument document : (List<ProfileDocument>) documents) {
                        entries.put(document.name, new PendingDocument(document));
                    }
                    return;
                }
            case 3:
                {
                    DelegateHandler handler = (DelegateHandler) target;
                    PendingDocument update = (PendingDocument) argument;
                    LinkedHashMap entries = (LinkedHashMap) handler.delegate;
                    PendingDocument existing = (PendingDocument) entries.get(update.original.name);
                    // An existing entry keeps its object identity: it takes only the edited
                    // content, marks itself modified and clears an earlier failure. A new name is
                    // inserted as the given object. Either way exactly one result is emitted.
                    if (existing != null) {
                        existing.editedContent = update.editedContent;
                        existing.modified = true;
                        existing.failed = false;
                    } else {
                        entries.put(update.original.name, update);
                    }
                    handler.emitResult();
                    return;
                }
            case 4:
                {
                    AnalyticsHolder holder = (AnalyticsHolder) target;
                    Snapshot snapshot = (Snapshot) argument;
                    Preferences preferences = holder.analytics;
                    // Writes five identifiers from the snapshot into preferences under fixed keys.
                    // installationId goes through toString, so a null installationId throws before
                    // any key is written.
                    preferences.putString("INSTALLATION_ID_TAG", snapshot.installationId.toString());
                    preferences.putString("APPSFLYER_DEVICE_ID_TAG", snapshot.appsflyerDeviceId);
                    preferences.putString("ADVERTISING_ID_TAG", snapshot.advertisingId);
                    preferences.putString("OS_VERSION_TAG", snapshot.osVersion);
                    preferences.putString("FIREBASE_APP_INSTANCE_ID_TAG", snapshot.firebaseAppInstanceId);
                    return;
                }
            case 5:
                {
                    CheckoutFlow flow = (CheckoutFlow) target;
                    DnsRequestKey request = (DnsRequestKey) argument;
                    ((HashMap) flow.pendingCards).remove(request);
                    return;
                }
            case 6:
                {
                    HostConfig host = (HostConfig) target;
                    IntHolder holder = (IntHolder) argument;
                    // Resolves the port in order: the address port wins, and the host port is the
                    // fallback. If both are null, the holder keeps its previous value. Example:
                    // address port null and host port 8443 give holder.value 8443.
                    Integer addressPort = host.address.port;
                    if (addressPort == null) {
                        Integer port = host.port;
                        if (port != null) {
                            holder.value = port;
                        }
                    } else {
                        holder.value = addressPort;
                    }
                    return;
                }
            case 7:
                ((PickupTimeNode) target).setState((String) argument);
                return;
            case 8:
                ((CreateOrderStream) target).setState((String) argument);
                return;
            case 9:
                {
                    StreamNode streamNode = (StreamNode) target;
                    Throwable error = (Throwable) argument;
                    // Picks the failure state by identity with the shared noDriversError instance.
                    // A distinct Throwable, even an equal one, gets the generic failure state.
                    streamNode.setState(error == StreamNode.noDriversError ? "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER"
                            : "STATE_ETA_WITH_DRIVERS_FAILED");
                    return;
                }
            case 10:
                {
                    PaymentSession paymentSession = (PaymentSession) target;
                    ((ResultHolder) argument).result = paymentSession.response.result;
                    return;
                }
            case 11:
                {
                    LocalStore store = (LocalStore) target;
                    RecentItem item = (RecentItem) argument;
                    long currentTimeMillis = System.currentTimeMillis();
                    LinkedList entries = store.entries;
                    // Adds the item at the front with an expiry of now plus ttlMillis. It then
                    // drops the candidates that DeadlineFilter matches for that same timestamp.
                    // Finally it trims from the back so at most ten remain. Example: with ten live
                    // entries, adding one gives eleven, and the last one is removed.
                    entries.addFirst(new Candidate(item, store.ttlMillis + currentTimeMillis));
                    entries.removeIf(new DeadlineFilter(currentTimeMillis));
                    while (entries.size() > 10) {
                        entries.removeLast();
                    }
                    return;
                }
            case 12:
                {
                    SchemeHolder holder = (SchemeHolder) target;
                    SchemeOptions options = (SchemeOptions) argument;
                    // Overlays the scheme onto options one field at a time. A null scheme field
                    // leaves the option untouched, and a set one replaces it. Lists are copied
                    // into new ArrayLists, so later changes to the option lists do not reach the
                    // scheme.
                    TlsClientHelloScheme scheme = (TlsClientHelloScheme) holder.scheme;
                    Boolean useGrease = scheme.grease;
                    if (useGrease != null) {
                        options.useGrease = useGrease;
                    }
                    Boolean useSessionTicket = scheme.useSessionTicket;
                    if (useSessionTicket != null) {
                        options.useSessionTicket = useSessionTicket;
                    }
                    Boolean useEarlyData = scheme.useEarlyData;
                    if (useEarlyData != null) {
                        options.useEarlyData = useEarlyData;
                    }
                    Boolean useOcspStapling = scheme.useOcspStapling;
                    if (useOcspStapling != null) {
                        options.useOcspStapling = useOcspStapling;
                    }
                    Boolean useSct = scheme.useSct;
                    if (useSct != null) {
                        options.useSct = useSct;
                    }
                    Boolean useAlpn = scheme.useAlpn;
                    if (useAlpn != null) {
                        options.useAlpn = useAlpn;
                    }
                    String serverName = scheme.serverName;
                    if (serverName != null) {
                        options.serverName = serverName;
                    }
                    TlsVersionName minVersion = scheme.tlsMinVersion;
                    if (minVersion != null) {
                        options.minVersion = minVersion;
                    }
                    TlsVersionName maxVersion = scheme.tlsMaxVersion;
                    if (maxVersion != null) {
                        options.maxVersion = maxVersion;
                    }
                    ArrayList cipherSuites = scheme.ciphersSchemes;
                    if (cipherSuites != null) {
                        options.cipherSuites = new ArrayList<>(cipherSuites);
                    }
                    ArrayList supportedGroups = scheme.supportedGroups;
                    if (supportedGroups != null) {
                        options.supportedGroups = new ArrayList<>(supportedGroups);
                    }
                    ArrayList signatureAlgorithms = scheme.certVerifyAlgs;
                    if (signatureAlgorithms != null) {
                        options.signatureAlgorithms = new ArrayList<>(signatureAlgorithms);
                    }
                    ArrayList alpnProtocols = scheme.overrideAlpn;
                    if (alpnProtocols != null) {
                        options.alpnProtocols = new ArrayList<>(alpnProtocols);
                    }
                    return;
                }
            case 13:
                {
                    SchemeHolder holder = (SchemeHolder) target;
                    SchemeOptions options = (SchemeOptions) argument;
                    Selector selector = (Selector) holder.scheme;
                    // A null selector leaves options unchanged.
                    if (selector != null) {
                        // The picker chooses the bucket. Each bucket carries its own extensions,
                        // drop ratio, random source and optional permutation generator.
                        int bucketIndex = selector.picker.nextIndex();
                        Bucket bucket = (Bucket) selector.buckets.get(bucketIndex);
                        Random random = bucket.random;
                        float dropRatio = bucket.dropRatio;
                        List extensions = bucket.extensions;
                        int size = extensions.size();
                        ArrayList list = new ArrayList<>(size);
                        BigLcgRandom lcg = bucket.permutationRandom;
                        if (lcg != null) {
                            BigInteger modulus = lcg.modulus;
                            // advance the generator until its state falls within the allowed limit
                            do {
                                // BigLcgRandom keeps the step count in state and the generator
                                // value in current.
                                BigInteger counter = lcg.state;
                                BigInteger one = BigInteger.ONE;
                                // Each step computes current = (current * MULTIPLIER + INCREMENT)
                                // mod modulus. When the step count passes modulus, current returns
                                // to seed and the count restarts at one, so the sequence cycles
                                // from its start.
                                if ((lcg.state = counter.add(one)).compareTo(modulus) > 0) {
                                    lcg.current = lcg.seed;
                                    lcg.state = one;
                                }
                            } while ((lcg.current = lcg.current.multiply(BigLcgRandom.MULTIPLIER).add(BigLcgRandom.INCREMENT).mod(modulus)).compareTo(lcg.upperBound) > 0);
                            // The accepted value, never above upperBound, selects one ordering of
                            // the extensions.
                            long permutationId = lcg.current.longValue();
                            int[] permutation;
                            // 20! is the largest factorial a long can hold, so a larger list
                            // cannot be addressed by a permutation number. Such a list gets a full
                            // shuffle with the shared Tables.random, and permutationId is not
                            // used.
                            if (size > 20) {
                                List shuffled = IntStream.range(0, size).boxed().collect(Collectors.toList());
                                Collections.shuffle(shuffled, Tables.random);
                                permutation = new int[size];
                                for (int i = 0; i < size; i++) {
                                    permutation[i] = (Integer) shuffled.get(i);
                                }
                            } else {
                                long[] factorials = Tables.factorials;
                                if (size < 0 || size > 20) {
                                    throw new IndexOutOfBoundsException(
                                            "Length of permutations should be in range [0..20], provided wrong length: " + size);
                                }
                                // decode the permutation number in the factorial number system
                                long remainder = permutationId % factorials[size];
                                // The id was reduced modulo size!, so every value maps to a valid
                                // ordering. free holds the indices not yet placed, in ascending
                                // order.
                                int[] free = new int[size];
                                for (int i = 0; i < size; i++) {
                                    free[i] = i;
                                }
                                permutation = new int[size];
                                // Each digit is the remainder divided by (size-1-i)!, and it picks
                                // the digit-th unused index. Example with size 3 and remainder 3:
                                // 3/2! = 1 picks 1, leaving [0,2] and remainder 1; 1/1! = 1 picks
                                // 2, leaving [0]; 0/0! = 0 picks 0. The result is [1,2,0].
                                for (int i = 0; i < size; i++) {
                                    long factorial = factorials[size - 1 - i];
                                    int digit = (int) (remainder / factorial);
                                    remainder %= factorial;
                                    permutation[i] = free[digit];
                                    // Shifts the later slots left over the used index, so free
                                    // stays ascending for the next digit.
                                    System.arraycopy(free, digit + 1, free, digit, size - digit - 1);
                                }
                            }
                            int length = permutation.length;
                            for (int i = 0; i < length; i++) {
                                // Position i of the output holds extensions[permutation[i]].
                                list.add((Extension) extensions.get(permutation[i]));
                            }
                        } else {
                            // Without a permutation generator, the bucket order is kept.
                            list.addAll(extensions);
                        }
                        if (dropRatio < 1.0F) {
                            // Removes a random count of extensions, from zero up to fewer than
                            // size * dropRatio, each chosen uniformly among those still present.
                            // Example: 10 extensions, ratio 0.3 and nextFloat 0.5 give (int)(0.5 *
                            // 3.0) = 1 removal. A ratio of 1.0 or more skips dropping.
                            float maxDropped = list.size() * dropRatio;
                            int dropCount = (int) (random.nextFloat() * maxDropped);
                            for (int i = 0; i < dropCount; i++) {
                                list.remove(random.nextInt(list.size()));
                            }
                        }
                        Extensions group = bucket.group;
                        // options receives a fresh copy of the list together with the bucket's
                        // group.
                        options.extensions = new ArrayList<>(list);
                        options.extensionGroup = group;
                    }
                    return;
                }
            case 14:
                {
                    MessageRouter router = (MessageRouter) target;
                    Message2 message = (Message2) argument;
                    // Wraps the message in a payload whose other two fields are null and hands it
                    // to the router's transport.
                    router.transport.send(new PushTokenPayload(message, null, null));
                    return;
                }
            case 15:
                {
                    EntityRegistry registry = (EntityRegistry) target;
                    EntityId id = (EntityId) argument;
                    LinkedHashMap entries = registry.entries;
                    // Publishes the map's live values view even when the id was absent.
                    entries.remove(id);
                    registry.updates.onNext(entries.values());
                    return;
                }
            case 16:
                {
                    EntityRegistry registry = (EntityRegistry) target;
                    DeliveryRecord record = (DeliveryRecord) argument;
                    // Records are keyed by company. A second record for the same company replaces
                    // the first but keeps its insertion position.
                    registry.entries.put(record.company, record);
                    registry.updates.onNext(registry.entries.values());
                    return;
                }
            case 17:
                ((ValueHolder) target).value = (HttpHeader) argument;
                return;
            case 18:
                {
                    PlaceCache placeCache = (PlaceCache) target;
                    SavedPlace place = (SavedPlace) argument;
                    // Saves first, then publishes, so subscribers see the new place.
                    placeCache.savePlace(place.id, place);
                    placeCache.publish();
                    return;
                }
            case 19:
                {
                    PlaceCache placeCache = (PlaceCache) target;
                    ArrayList positions = (ArrayList) argument;
                    int size = positions.size();
                    // Walks the list once, using the outer counter that starts at zero.
                    while (index < size) {
                        Object item = positions.get(index);
                        index++;
                        // Each pair maps a place key to its new position. A key missing from
                        // places makes get return null and the assignment throw, which leaves
                        // earlier updates applied and skips publish.
                        HttpHeader pair = (HttpHeader) item;
                        ((SavedPlace) ((LinkedHashMap) placeCache.places).get(pair.name)).position = (Integer) pair.value;
                    }
                    placeCache.publish();
                    return;
                }
            case 20:
                {
                    LocationHolder holder = (LocationHolder) target;
                    EntityId id = (EntityId) argument;
                    // Emits the id on removals only when an item was actually removed. Disposing
                    // an absent id logs an error and emits nothing.
                    if (((HashMap) holder.items).remove(id) != null) {
                        ((h_2) holder.removals).onNext(id);
                    } else {
                        holder.logger.error(new RuntimeException("Dispose for absent radar item."));
                    }
                    return;
                }
            case 21:
                {
                    LocationHolder holder = (LocationHolder) target;
                    Update update = (Update) argument;
                    // Changes the state on the stored item in place and emits that same object.
                    // Updates for unknown ids are dropped silently.
                    Item item = (Item) ((HashMap) holder.items).get(update.itemId);
                    if (item != null) {
                        item.state = update.state;
                        ((h_2) holder.updates).onNext(item);
                    }
                    return;
                }
            case 22:
                {
                    LocationHolder holder = (LocationHolder) target;
                    List items = (List) argument;
                    // Adds or replaces items by id. Nothing is emitted, and items missing from the
                    // list are not cleared.
                    for (Item item : (List<Item>) items) {
                        ((HashMap) holder.items).put(item.id, item);
                    }
                    return;
                }
            case 23:
                {
                    MapHolder map = (MapHolder) target;
                    EntityId id = (EntityId) argument;
                    // Runs ActionDispatcher kind 0 over every entry of items, giving it this map
                    // and the id.
                    map.items.forEach(new ActionDispatcher(0, map, id));
                    return;
                }
            case 24:
                {
                    MapHolder map = (MapHolder) target;
                    ObservableHolder holder = (ObservableHolder) argument;
                    // Keys the holder by the EntityId kept in the urlParser field of the
                    // EndpointManager it holds. An existing key is overwritten.
                    map.items.put((EntityId) ((EndpointManager) holder.value).urlParser, holder);
                    return;
                }
            case 25:
                {
                    StateStore store = (StateStore) target;
                    GatewayRegistry session = (GatewayRegistry) argument;
                    // Stores the session under its merchant without publishing a change.
                    store.sessionsById.put(session.merchant, session);
                    return;
                }
            case 26:
                {
                    StateStore store = (StateStore) target;
                    ApiUpdateBrandMerchant merchant = (ApiUpdateBrandMerchant) argument;
                    // Moves the merchant from sessionsById to sessionsByName under the same
                    // merchantId, then publishes the sessionsByName values.
                    store.sessionsByName.put(merchant.merchantId, merchant);
                    store.sessionsById.remove(merchant.merchantId);
                    store.changes.onNext(store.sessionsByName.values());
                    return;
                }
            case 27:
                {
                    StateStore store = (StateStore) target;
                    EntityId id = (EntityId) argument;
                    // Removes the id from both maps and publishes, even when neither map held it.
                    store.sessionsByName.remove(id);
                    store.sessionsById.remove(id);
                    store.changes.onNext(store.sessionsByName.values());
                    return;
                }
            default:
                {
                    ChatIndexHolder holder = (ChatIndexHolder) target;
                    EntityId id = (EntityId) argument;
                    // Removes every entry that ChatKeyPredicate kind 0 matches for this id.
                    holder.values.entrySet().removeIf(new ChatKeyPredicate(id, 0));
                    return;
                }
        }
    }
}
