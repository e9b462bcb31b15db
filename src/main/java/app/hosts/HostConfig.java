/*
 * Keeps the scheme a HostProvider was built from, with its boxed port, for the kind-1
 * HostQueryMapper.
 */
package app.hosts;

import app.scheme.HostScheme;

import app.views.ViewUtils;

public final class HostConfig extends ViewUtils {
    public final HostScheme address;
    public final Integer port;

    public HostConfig(HostScheme scheme, Integer num) {
        this.port = num;
        this.address = scheme;
    }
}
