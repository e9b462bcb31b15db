package suspension;

/**
 * A frame of a suspended coroutine's call chain: each frame knows the frame that called it.
 */
public interface StackFrame {
    /** The calling frame; null at the end of the chain. */
    StackFrame getCallerFrame();
}
