// Written from its callers: the state of one of MainScreen's business verticals (kind 0)
package app.verticals.state;

public final class VerticalStateHolder {
    public final int kind;
    public final ri.b_2 state = ri.b_2.I(java.util.Optional.empty());

    public VerticalStateHolder(int kind) {
        this.kind = kind;
    }
}
