/*
 * Turns JSON config objects into endpoint schemes, with the kind fixed at construction choosing
 * which scheme to build. Each parse reads optional keys and returns null when the object is null
 * or none of its keys yields a value. Otherwise it copies only the present values onto a fresh
 * scheme, so unset fields keep their defaults. Throttle settings for both schemes go through the
 * injected helper.
 */
package app.endpoint;

import app.api.ThrowingTransformer;

import json.JsonObject;

import appcore.ScheduleHelper;

import parsing.ConfigParser;

import app.util4.StringUtils;

import app.throttle.ThrottleConfig;

import remote.schemes.OptionsScheme;

public final class EndpointSchemeParser implements ThrowingTransformer {
    /**
     * 0 selects the picker scheme; every other value selects resolver options.
     */
    public final int kind;
    public final ScheduleHelper throttleConfigParser;

    public EndpointSchemeParser(ScheduleHelper scheduleHelper, int kind) {
        this.kind = kind;
        this.throttleConfigParser = scheduleHelper;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return parsePickerScheme((JsonObject) obj);
            default:
                return parseResolverOptions((JsonObject) obj);
        }
    }

    public EndpointPickerScheme parsePickerScheme(JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Long maxActiveEndpoints = ConfigParser.toLong(jsonObject.opt("max_active_endpoints", null));
        ThrottleConfig throttleConfig = this.throttleConfigParser.parseThrottleConfig(jsonObject.optObject("throttle_config"));
        // No scheme when none of its values is configured
        if (StringUtils.allNull(maxActiveEndpoints, throttleConfig)) {
            return null;
        }
        // Only present values overwrite the defaults. For example, an object with just
        // throttle_config gets that config and keeps maxActiveEndpoints at 2.
        EndpointPickerScheme endpointPickerScheme = new EndpointPickerScheme();
        if (maxActiveEndpoints != null) {
            endpointPickerScheme.maxActiveEndpoints = maxActiveEndpoints.longValue();
        }
        if (throttleConfig != null) {
            endpointPickerScheme.throttleConfig = throttleConfig;
        }
        return endpointPickerScheme;
    }

    public OptionsScheme parseResolverOptions(JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // JSON keys land on OptionsScheme fields under different names. resolving_max_count sets
        // initialDelay, resolved_max_count sets maxDelay, and
        // enable_after_failed_global_connections sets sampleCount.
        // disable_after_failed_connections sets sampleWindow, cachable sets paused, and shuffle
        // sets verbose.
        Long resolvingMaxCount = ConfigParser.toLong(jsonObject.opt("resolving_max_count", null));
        Long resolvedMaxCount = ConfigParser.toLong(jsonObject.opt("resolved_max_count", null));
        Long enableAfterFailedGlobal = ConfigParser.toLong(jsonObject.opt("enable_after_failed_global_connections", null));
        Boolean cachable = ConfigParser.toBoolean(jsonObject.opt("cachable", null), null);
        Boolean shuffle = ConfigParser.toBoolean(jsonObject.opt("shuffle", null), null);
        ThrottleConfig throttleConfig = this.throttleConfigParser.parseThrottleConfig(jsonObject.optObject("throttle_config"));
        Long disableAfterFailed = ConfigParser.toLong(jsonObject.opt("disable_after_failed_connections", null));
        Boolean enableWhenVpnIs = ConfigParser.toBoolean(jsonObject.opt("enable_when_vpn_is", null), null);
        OptionsScheme resolverOptions = new OptionsScheme();
        // Returns null when none of the eight values was read; the scheme created just above is
        // then dropped.
        if (StringUtils.allNull(resolvingMaxCount, resolvedMaxCount, enableAfterFailedGlobal, cachable, shuffle, throttleConfig, disableAfterFailed, enableWhenVpnIs)) {
            return null;
        }
        if (resolvingMaxCount != null) {
            resolverOptions.initialDelay = resolvingMaxCount.longValue();
        }
        if (resolvedMaxCount != null) {
            resolverOptions.maxDelay = resolvedMaxCount.longValue();
        }
        if (enableAfterFailedGlobal != null) {
            resolverOptions.sampleCount = enableAfterFailedGlobal.longValue();
        }
        if (disableAfterFailed != null) {
            resolverOptions.sampleWindow = disableAfterFailed.longValue();
        }
        if (cachable != null) {
            resolverOptions.paused = cachable.booleanValue();
        }
        if (shuffle != null) {
            resolverOptions.verbose = shuffle.booleanValue();
        }
        if (throttleConfig != null) {
            resolverOptions.entropyConfig = throttleConfig;
        }
        // Unlike the other fields, enabledFlag is assigned even when enable_when_vpn_is is absent,
        // so in that case it is null.
        resolverOptions.enabledFlag = enableWhenVpnIs;
        return resolverOptions;
    }
}
