/*
 * Chooses a HostResolver from the runtime type of the given scheme and keeps that scheme and port
 * in a HostConfig. A host-address scheme reuses the regular-list resolver on its hosts. A scheme
 * of any type not listed fails with IllegalArgumentException naming its class.
 */
package app.hosts;

import app.common.Lazies;

import app.hostlists.HostListFactory;

import app.scheme.DomainScheme;
import app.scheme.HostScheme;
import app.scheme.PresetListScheme;
import app.scheme.RegularListScheme;

public final class HostProvider extends Lazies {
    public final HostConfig config;
    public final HostResolver resolver;

    public HostProvider(HostScheme scheme, Integer num, HostListFactory factory) {
        // The checks run in this order, so a scheme matching several types takes the first branch
        // that matches.
        if (scheme instanceof PresetListScheme) {
            this.resolver = new HostListResolver((PresetListScheme) scheme, factory);
        } else if (scheme instanceof hostaddress.HostAddressScheme) {
            // A DNS scheme's host list (hosts and their shared port): resolved as a regular list.
            this.resolver = new HostListResolver(new RegularListScheme(((hostaddress.HostAddressScheme) scheme).hosts), factory);
        } else if (scheme instanceof DomainScheme) {
            this.resolver = new DomainHostResolver();
        } else {
            if (!(scheme instanceof RegularListScheme)) {
                // Throws before config is set, so no provider exists for an unknown scheme.
                throw new IllegalArgumentException("Unknown host address scheme: ".concat(String.valueOf(scheme.getClass())));
            }
            this.resolver = new HostListResolver((RegularListScheme) scheme, factory);
        }
        this.config = new HostConfig(scheme, num);
    }
}
