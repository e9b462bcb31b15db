/*
 * Gathers the base, extended and additional feature items into one set when the class initializes.
 * The set keeps insertion order, so an item repeated in a later list stays at its first position.
 */
package feature.registry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kh.ErrorHandler;

import features.AdditionalFeatures;
import features.BaseFeatures;
import features.ExtendedFeatures;

public final class FeatureRegistry {
    public final ErrorHandler cache = new ErrorHandler(0);

    static {
        Set set = new LinkedHashSet<>();
        set.addAll(BaseFeatures.ITEMS);
        set.addAll(ExtendedFeatures.ITEMS);
        set.addAll(AdditionalFeatures.ITEMS);
        Collections.unmodifiableSet(set);
    }
}
