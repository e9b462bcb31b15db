// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.Y_2): an upload worker's upload state.
package app.ui.api;

/** The state of uploads: a the worker's value it was made with. */
public final class Y_2 {
    public Object a;
}
