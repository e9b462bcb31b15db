/*
 * Keeps the latest NavigationInfo in current and a subject for observers. offer returns work that
 * sets current through ValueEmitter kind 1 instead of assigning it directly.
 */
package app.document;

import app.config3.ConfigProvider;

import app.navigation.NavigationInfo;

/**
 * Holds the current navigation info.
 *
 */
public final class ValueHolder {

    public final ConfigProvider provider;

    public NavigationInfo current;

    public final ri.h_2 subject = new ri.h_2();

    public ValueHolder(ConfigProvider provider) {
        this.provider = provider;
    }

    public final Sh.a_2 offer(NavigationInfo address) {
        return Z2.g_2.t(new bi.f_2(new ValueEmitter(this, address, 1), 2));
    }
}
