// The per-thread state that a coroutine context's thread-state elements are folded into (the
// coroutine library's ThreadState); the fold passes it on from element to element.
package Yi

open class ThreadState
