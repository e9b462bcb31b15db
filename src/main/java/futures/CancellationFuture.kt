package futures

import java.util.concurrent.CompletableFuture

/** Completes (with null) when the future it watches is cancelled. */
class CancellationFuture : CompletableFuture<Void?>()
