package app.hosts;

import app.common.Lazies;
import app.config2.ConfigBundle;
import app.rx.Single2;

/**
 * Common base for the host resolvers that HostProvider picks between.
 */
public abstract class HostResolver extends Lazies {
    /** The hosts for the given config; every resolver implements it. */
    public abstract Single2 resolve(ConfigBundle configBundle);
}
