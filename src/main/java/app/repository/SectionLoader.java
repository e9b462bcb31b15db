/*
 * Builds the transforms for a DNS config. primaryTransform is made over the config's hosts, or
 * over a one-element list holding null when the config or its hosts are missing or empty.
 * itemsTransform is made over one repository per scheme. A scheme whose type ordinal is 1 becomes
 * a SecureRepository with the shared executor and proxy flag, ordinal 0 becomes a PlainRepository
 * on port 53, and any other type is skipped.
 */
package app.repository;

import app.dns.scheme.DnsScheme;
import app.util4.StringUtils;
import dnsconfig.DnsConfig;
import factory.TransformFactory;
import net.garrobex.RequestExecutor;
import payment.checkout.CheckoutFlow;
import app.ui4.Transforms;
import app.functions.Transform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionLoader
        extends Transforms {
    public final Transform itemsTransform;
    public final CheckoutFlow converter;
    public final Transform primaryTransform;

    public SectionLoader(RequestExecutor resolver, CheckoutFlow converter, DnsConfig source, boolean proxy, TransformFactory factory) {
        this.converter = converter;
        if (source != null && StringUtils.isNotEmpty(source.hosts)) {
            primaryTransform = factory.create(source.hosts);
        } else {
            primaryTransform = factory.create(Collections.singletonList(null));
        }
        ArrayList items = new ArrayList();
        if (source != null) {
            // The schemes list is cast unchecked to List<DnsScheme>, so an element of another type
            // fails with ClassCastException inside the loop.
            for (DnsScheme scheme : (List<DnsScheme>) source.schemes) {
                switch (scheme.type.ordinal()) {
                    case 1:
                        items.add(new SecureRepository(resolver, scheme, proxy, factory));
                        break;
                    case 0:
                        items.add(new PlainRepository(scheme, 53, factory));
                        break;
                }
            }
        }
        // With a null config the loop never runs, and itemsTransform is made over an empty list.
        itemsTransform = factory.create(items);
    }
}
