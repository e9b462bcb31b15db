/*
 * A single Function whose apply behaviour is chosen by the kind given at construction. Some kinds
 * read a field or nested value from the input, some turn a code object into its decimal string,
 * and kinds 5 to 8 parse a string into an Integer and look it up in a static map. Each branch
 * casts the input to the type it expects, so a mismatched kind and input throws
 * ClassCastException.
 */
package app.sendqueue;

import java.util.Map;
import java.util.function.Function;

import app.messages.EntityId;
import app.api2.DriverInfo;
import app.presentation.order.DefaultValueFactory;
import app.proto.ActionSupplier;
import app.tls.SignatureScheme;
import app.util4.StringUtils;
import app.tagged.TaggedValue;
import app.mapping.TagMapper;
import app.hashing.HashAlgorithm;
import app.keyexchange.KeyExchange;
import requests.RequestHolder;
import payment4.PaymentContext;
import tls.CipherSuite;
import parsing.ConfigParser;
import analytics.AppsFlyerInitializer;
import analytics.FirebaseConsent;
import app.results.RefundResult;
import app.results.CardResult;
import app.results.TokenResult;
import app.results.ResultBundle;
import app.sessions.ServerSession;
import app.sessions.SessionRequest;
import app.sessions.SessionResult;

/** Field reads and code lookups, selected by {@link #kind}. */
public final class ValueExtractor implements Function {
    /**
     * Selects the branch of apply; any value outside 0 to 23 falls to the default.
     */
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                // The envelope id of a queued enveloped item, which stays null until processQueue
                // assigns one.
                return ((ErrorDescriber) object).envelopeId;
            case 1:
                return ((RequestHolder) object).request();
            case 2:
                return new TaggedValue((EntityId) object, 1);
            case 3:
                DriverInfo driver = (DriverInfo) object;
                // The tag comes from the driver's vehicle type through TagMapper.
                return new TaggedValue(driver.driverId, TagMapper.tagOf(driver.driverVehicleType));
            case 4:
                // Kinds 4 and 9 both give the suite id as a string.
                return String.valueOf(((CipherSuite) object).suiteId);
            case 5:
                Integer suiteCode = ConfigParser.parseInteger((String) object);
                // The result of orCreate is stored back into the static field before the lookup,
                // so every later call shares that map.
                CipherSuite.suitesByCode = (Map) StringUtils.orCreate(CipherSuite.suitesByCode, new DefaultValueFactory(7));
                // A code with no entry gives null.
                return (CipherSuite) CipherSuite.suitesByCode.get(suiteCode);
            case 6:
                Integer hashCode = ConfigParser.parseInteger((String) object);
                HashAlgorithm.byCode = (Map) StringUtils.orCreate(HashAlgorithm.byCode, new DefaultValueFactory(6));
                return (HashAlgorithm) HashAlgorithm.byCode.get(hashCode);
            case 7:
                Integer schemeCode = ConfigParser.parseInteger((String) object);
                // Uses the same pattern as kind 5, but the map comes from an ActionSupplier
                // instead of a DefaultValueFactory.
                SignatureScheme.lookup = (Map) StringUtils.orCreate(SignatureScheme.lookup, new ActionSupplier(1));
                return (SignatureScheme) SignatureScheme.lookup.get(schemeCode);
            case 8:
                Integer exchangeCode = ConfigParser.parseInteger((String) object);
                KeyExchange.byCode = (Map) StringUtils.orCreate(KeyExchange.byCode, new DefaultValueFactory(8));
                return (KeyExchange) KeyExchange.byCode.get(exchangeCode);
            case 9:
                return String.valueOf(((CipherSuite) object).suiteId);
            case 10:
                // Kinds 9 to 12 turn each code object back into a decimal string, the input form
                // of kinds 5 to 8.
                return String.valueOf(((HashAlgorithm) object).code);
            case 11:
                return String.valueOf(((SignatureScheme) object).code);
            case 12:
                return String.valueOf(((KeyExchange) object).code);
            case 13:
                // Kinds 13 to 17 each unwrap one value of a ResultBundle and cast it to its result
                // type.
                return (AppsFlyerInitializer) ((ResultBundle) object).profile.getValue();
            case 14:
                return (FirebaseConsent) ((ResultBundle) object).payment.getValue();
            case 15:
                return (RefundResult) ((ResultBundle) object).refund.getValue();
            case 16:
                return (CardResult) ((ResultBundle) object).card.getValue();
            case 17:
                return (TokenResult) ((ResultBundle) object).token.getValue();
            case 18:
                // Reads the server counter's value at call time.
                return ((ServerSession) object).server.counter.get();
            case 19:
                return (long) ((ServerSession) object).server.entries.size();
            case 20:
                return ((ServerSession) object).server;
            case 21:
                return ((ServerSession) object).server;
            case 22:
                SessionRequest request = (SessionRequest) object;
                SessionResult result = new SessionResult();
                // Always yields a new SessionResult with accepted set to false, whatever the
                // request holds.
                result.accepted = false;
                return result;
            case 23:
                return ((PaymentContext) object).merchantAccount;
            default:
                // Same as kind 23: the merchant account of the payment context.
                return ((PaymentContext) object).merchantAccount;
        }
    }
}
