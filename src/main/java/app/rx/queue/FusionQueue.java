package app.rx.queue;

/**
 * A queue that an upstream can share with its subscriber: requestFusion asks for a mode (1 all
 * items already queued, 2 items queued as they come) and answers the mode granted, 0 for none.
 */
public interface FusionQueue extends ItemQueue {
    int requestFusion(int mode);
}
