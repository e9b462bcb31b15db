// Written from its callers: MainScreen reads the cards by id and observes added and removed cards
package app.cards;

public final class CardCollection {
    public final java.util.Map<Object, Object> byId = new java.util.LinkedHashMap<>();
    public final ri.h_2 added = new ri.h_2();
    public final ri.h_2 removed = new ri.h_2();
}
