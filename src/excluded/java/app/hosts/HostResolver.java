package app.hosts;

import app.common.Lazies;

/**
 * Common base for the host resolvers that HostProvider picks between.
 */
public abstract class HostResolver extends Lazies {
}
