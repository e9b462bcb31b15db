/*
 * Supplies the shared ModelSerializer instance through its serializer method.
 */
package model;

import org.jetbrains.annotations.NotNull;

import app.errors2.KSerializer;

public final class Companion {
    @NotNull
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
