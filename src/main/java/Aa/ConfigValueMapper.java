// Written from an R8-merged lambda class: a mapper chosen by kind.
package Aa;

import java.util.Collections;

public final class ConfigValueMapper implements Vh.i_2 {

    public final Object owner;
    public final int kind;

    public ConfigValueMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 2 (owner: the config-stream SdkServiceHolder, its second slot the key, third the polling
     * helper): a stream of the key's current value, empty when the key has none.
     */
    @Override
    public Object apply(Object value) {
        if (kind != 2) throw new IllegalStateException("No mapper of kind " + kind);
        threeds.core.SdkServiceHolder holder = (threeds.core.SdkServiceHolder) owner;
        String key = (String) holder.second;
        String current = ((O6.h_2) holder.third).values.c(key);
        return current == null ? Sh.l.t(Collections.emptyList()) : Sh.l.u(current);
    }
}
