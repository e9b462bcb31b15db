// Stand-in for datatransport-runtime's event store module factories (shortened to store.SchemaFactory): kind 1 the schema version, kind 0 the database name.
package store;

import app.inject.Factory;

/** The event store's schema version (kind 1) or its database name (kind 0). */
public final class SchemaFactory implements Factory<Object> {
    public static final int SCHEMA_VERSION = 7;
    public static final String DB_NAME = "com.google.android.datatransport.events";

    public final Factory<?> context;
    public final int kind;

    public SchemaFactory(Factory<?> context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 1 ? (Object) SCHEMA_VERSION : DB_NAME;
    }
}
