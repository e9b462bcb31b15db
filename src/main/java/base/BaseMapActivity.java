package base;

import java.util.function.Consumer;

import maps.TaxiMap;

/**
 * Base of the presenter-driven screens that show a map: the screen runs a block with its map once
 * the map (in the screen's map fragment) is ready.
 */
public abstract class BaseMapActivity<A, B, C> extends BaseActivity<A, B, C> {

    /** Runs block with the screen's map as soon as it is ready (at once when it already is). */
    public abstract void withMap(Consumer<TaxiMap> block);
}
