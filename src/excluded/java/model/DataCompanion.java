/*
 * Supplies the shared DataSerializer instance through its serializer method.
 */
package model;

import org.jetbrains.annotations.NotNull;

import app.errors2.KSerializer;

public final class DataCompanion {
    @NotNull
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
