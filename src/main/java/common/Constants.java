package common;

import di.provider.Provider;

/**
 * A constant key of the app's component wiring, told apart by its code (27: the ledger index's
 * scheduler key); as a provider it gives that code, the same on every call.
 */
public final class Constants implements Provider {
    public final int code;

    public Constants(int code) {
        this.code = code;
    }

    @Override
    public Object get() {
        // kind 27: ledger/index/IndexSupport.java (the site shows only that it is a scoped key)
        // The shared keys (app.tasks.SharedKeys, IndexSupport.scheduler) give the holder the
        // service factory (app.factory3.ServiceFactory) builds its repository over under that key.
        switch (code) {
            case 15: return new app.tasks.MapHolder();
            case 16: return new app.tasks.StateStore();
            case 17: return new app.tasks.CollectionIndex();
            case 18: return new app.tasks.ChatIndexHolder();
            case 19: return new app.tasks.ChatCursorHolder();
            case 20: return new app.tasks.ChatSessionHolder();
            case 21: return new app.tasks.ChatRoomHolder();
            case 22: return new app.tasks.ItemListState();
            case 23: return new app.tasks.ChatReceiptHolder();
            case 24: return new app.tasks.ChatDraftHolder();
            case 25: return new app.tasks.ChatSubjectHolder();
            case 26: return new app.tasks.ChatPresenceHolder();
            case 27: return new ledger.index.TransactionIndex();
            default: break;
        }
        return Integer.valueOf(code);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constants && ((Constants) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Constants(" + code + ")";
    }
}
