// Written from its caller (app.payment4.PageSyncer.createStorage): the storage part of a component.
package app.storage.component;

import storage.StorageHolder;

/** The storage part of a component, over the holder of what is stored. */
public class StorageComponent {
    public final StorageHolder holder;

    public StorageComponent(StorageHolder holder) {
        this.holder = holder;
    }
}
