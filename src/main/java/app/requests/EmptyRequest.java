/*
 * A request step that returns, for each ConfigBundle, a stream from a callable DomainLookupTask
 * built with mode 1 over that bundle.
 */
package app.requests;

import app.hosts.DomainLookupTask;

import app.config2.ConfigBundle;

import app.flow.FlowUtils;

import app.rx.Observable;

import app.rx.sources.CallableSource;

public final class EmptyRequest extends RequestTask {
    @Override
    public final Observable transform(Object input) {
        ConfigBundle bundle = (ConfigBundle) input;
        DomainLookupTask task = new DomainLookupTask(bundle, 1);
        return FlowUtils.fromCallable(new CallableSource(task));
    }
}
