/*
 * Resolves a domain-name config by wrapping a kind-0 DomainLookupTask in a Single through
 * CallableAdapter.
 */
package app.hosts;

import app.config2.ConfigBundle;

import app.flow.FlowUtils;

import app.rx.Single2;

import app.rxops.CallableAdapter;

public final class DomainHostResolver extends HostResolver {
    public DomainHostResolver() {
    }

    @Override
    public final Single2 resolve(ConfigBundle configBundle) {
        DomainLookupTask domainLookupTask = new DomainLookupTask(configBundle, 0);
        return FlowUtils.wrapSingle(new CallableAdapter(domainLookupTask, 2));
    }
}
