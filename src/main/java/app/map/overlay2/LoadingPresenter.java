package app.map.overlay2;

/**
 * The loading overlay of a screen: show puts it up with the text the supplier gives (under the id
 * given, or the text's hash without one), hide takes it down. It drives the screen's request queue.
 */
public final class LoadingPresenter {
    public final IdRequestQueue queue;

    public LoadingPresenter(IdRequestQueue queue) {
        this.queue = queue;
    }

    public void show(java.util.function.Supplier text, Integer id) {
        queue.enqueue(text, id);
    }

    public void hide() {
        queue.clearId();
    }
}
