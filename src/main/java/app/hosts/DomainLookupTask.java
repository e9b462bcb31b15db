/*
 * Callable whose result depends on kind. Kind 0 checks the config's name and pairs the config's
 * items with a HostRecord for that name in an HttpHeader, and any other kind returns the config's
 * data.
 */
package app.hosts;

import app.config2.ConfigBundle;

import app.errors.ValidationException;

import app.http.HttpHeader;

import app.util4.StringUtils;

import java.util.List;
import java.util.concurrent.Callable;

public final class DomainLookupTask implements Callable {
    public final int kind;
    public final ConfigBundle request;

    public DomainLookupTask(ConfigBundle configBundle, int i) {
        this.kind = i;
        this.request = configBundle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ConfigBundle configBundle = this.request;
                // A null, empty or whitespace-only name stops the lookup with ValidationException.
                if (StringUtils.isBlank(configBundle.name)) {
                    throw new ValidationException("No domain name for ip provided.");
                }
                List listSingletonList = configBundle.items;
                HostRecord hostRecord = new HostRecord(2, configBundle.name);
                return new HttpHeader(listSingletonList, hostRecord);
            default:
                // No validation is done for this branch.
                return this.request.data;
        }
    }
}
