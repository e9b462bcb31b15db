/*
 * Holds a name, a list of items and a byte array, stored as passed.
 */
package app.config2;

import java.util.List;

public final class ConfigBundle {
    public final String name;
    public final List items;
    public final byte[] data;

    public ConfigBundle(String str, List list, byte[] bArr) {
        this.name = str;
        this.items = list;
        this.data = bArr;
    }
}
