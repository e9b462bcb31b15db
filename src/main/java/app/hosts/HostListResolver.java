/*
 * Resolves hosts from a fixed list that the factory builds once, at construction, from the
 * scheme's hosts. The kind field records which constructor ran, 0 for a regular scheme and 1 for a
 * preset one. resolve ignores its config and wraps CallableTask 1 or 2, matching that kind, in a
 * Single.
 */
package app.hosts;

import app.cache.CallableTask;

import app.rx.Single2;

import app.util4.StringUtils;

import app.errors.ValidationException;

import app.config2.ConfigBundle;

import app.flow.FlowUtils;

import app.hostdata.HostList;

import app.hostlists.HostListFactory;

import app.rxops.CallableAdapter;

import app.scheme.PresetListScheme;
import app.scheme.RegularListScheme;

public final class HostListResolver extends HostResolver {
    public final HostList hostList;
    public final int kind;

    public HostListResolver(RegularListScheme regularScheme, HostListFactory factory) {
        this.kind = 0;
        // A regular scheme with a null or empty host list fails here, before any list is built.
        if (StringUtils.isNullOrEmpty(regularScheme.hosts)) {
            throw new ValidationException("Regular host list scheme is empty or null.");
        }
        this.hostList = factory.create(regularScheme.hosts);
    }

    @Override
    public final Single2 resolve(ConfigBundle configBundle) {
        // The config argument is not used, because the list was fixed at construction.
        switch (this.kind) {
            case 0:
                CallableTask callableTask = new CallableTask(this, 1);
                return FlowUtils.wrapSingle(new CallableAdapter(callableTask, 2));
            default:
                CallableTask callableTask2 = new CallableTask(this, 2);
                return FlowUtils.wrapSingle(new CallableAdapter(callableTask2, 2));
        }
    }

    public HostListResolver(PresetListScheme presetScheme, HostListFactory factory) {
        // Unlike the regular constructor, this one does not check the preset host list before
        // building it.
        this.kind = 1;
        this.hostList = factory.create(presetScheme.hosts);
    }
}
