/*
 * Maps a SimpleEntry whose key is a StatePair and whose value is a collection of ExtendedTariff;
 * the mode fixed at construction picks the output. Mode 0 yields a Boolean that says whether at
 * least one tariff is not disabled. Mode 1 folds the key's VehicleType status, by its ordinal,
 * into one of four categories, passes that category to Classifier.classify, and returns the answer
 * as a Byte. Any other mode returns the status itself.
 */
package app.inapp;

import app.api2.ExtendedTariff;
import app.api2.VehicleType;
import app.classify.Classifier;
import app.locale2.LocalizedStrings2;
import app.trip.state.StatePair;
import app.util4.ChainedCollection;
import app.util4.ChainedIterator;
import app.util4.SimpleEntry;

import java.util.Collection;
import java.util.function.Function;

/** Maps a tariff group entry by mode: whether any tariff is enabled, a status category byte, or the status itself. */
public final class PaymentFilter implements Function {

    public final int mode;
    public final LocalizedStrings2 context;

    public PaymentFilter(final LocalizedStrings2 context, final int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object apply(final Object o) {
        // Every mode casts first, so an argument that is not a SimpleEntry fails with
        // ClassCastException before the mode is looked at.
        final SimpleEntry entry = (SimpleEntry) o;
        switch (this.mode) {
            case 0: {
                // The value must be a Collection. It is wrapped as the single member of a
                // ChainedCollection, and that wrapper is what gets iterated here.
                final ChainedIterator iterator =
                        new ChainedIterator(new ChainedCollection(new Collection[] {(Collection) entry.value}));
                while (iterator.hasNext()) {
                    // Returns at the first tariff that is not disabled. An empty collection, or
                    // one where every tariff is disabled, gives false.
                    if (!((ExtendedTariff) iterator.next()).disabled) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                // Both mode 1 and the default branch need the key to be a StatePair. A null status
                // goes straight to category 0 and so to Byte.MAX_VALUE.
                final VehicleType status = ((StatePair) entry.key).status;
                int category;
                if (status == null) {
                    category = 0;
                } else {
                    // Switches on the ordinal, so reordering or inserting VehicleType constants
                    // silently moves statuses between categories.
                    switch (status.ordinal()) {
                        // Every ordinal from 0 through 73 falls into one of categories 1 to 4, so
                        // only an ordinal of 74 or more reaches the default and gets category 0.
                        // For example, ordinal 22 is category 2, while its neighbours 21 and 23
                        // are category 1.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 40:
                        case 60:
                        case 61:
                        case 62:
                        case 63:
                        case 64:
                        case 65:
                        case 67:
                        case 68:
                        case 69:
                        case 70:
                        case 71:
                        case 72:
                        case 73: {
                            category = 1;
                            break;
                        }
                        case 22:
                        case 39:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 59: {
                            category = 2;
                            break;
                        }
                        case 38:
                        case 41:
                        case 48:
                        case 49:
                        case 50:
                        case 51: {
                            category = 4;
                            break;
                        }
                        case 52:
                        case 53:
                        case 54:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 66: {
                            category = 3;
                            break;
                        }
                        // Category 0 has the same effect as a null status: the classifier is
                        // skipped and the result is Byte.MAX_VALUE.
                        default: {
                            category = 0;
                            break;
                        }
                    }
                }
                byte result;
                if (category != 0) {
                    // Only categories 1 to 4 reach the classifier. Its results 0 to 3 become the
                    // same byte value, and any other result becomes Byte.MAX_VALUE (127).
                    switch (Classifier.classify(category)) {
                        case 0: {
                            result = 0;
                            break;
                        }
                        case 1: {
                            result = 1;
                            break;
                        }
                        case 2: {
                            result = 2;
                            break;
                        }
                        case 3: {
                            result = 3;
                            break;
                        }
                        default: {
                            result = Byte.MAX_VALUE;
                            break;
                        }
                    }
                } else {
                    result = Byte.MAX_VALUE;
                }
                // The byte is autoboxed to Byte, so callers receive 0, 1, 2, 3 or 127.
                return result;
            }
            default: {
                // Returns the status unchanged, and it can be null, as the null check in mode 1
                // shows.
                return ((StatePair) entry.key).status;
            }
        }
    }
}
