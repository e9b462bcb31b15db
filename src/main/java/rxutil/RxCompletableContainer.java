/*
 * Runs completables for callers and keeps a disposable for each in the disposables container.
 * start tags the work with an Envelope named by the caller and wraps the completable with a
 * DispatchAdapter holding this container and that envelope. It then subscribes an observer built
 * from a TaggedCallback that carries the given logger.
 */
package rxutil;

import envelope.Envelope;

import app.tasks.TaskRunner2;

import Z2.g_2;

import ai.f_2;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.payment4.DispatchAdapter;

import app.logging.Logger2;

import app.dispatch4.TaggedCallback;

public final class RxCompletableContainer
{

  public final Th.b_2 disposables = new Th.b_2(0);
  public final ConcurrentHashMap pending = new ConcurrentHashMap();

  static
  {
    Duration.ofSeconds(30L);
    Duration.ofSeconds(10L);
  }

  public final void start(Sh.a_2 paramCompletable, Logger2 paramLogger2, String paramString)
  {
    Envelope localEnvelope = new Envelope(paramString, 3);
    // Shared with the TaskRunner2 built next; if the reference already holds a value when the loop
    // runs, the disposable is not registered.
    AtomicReference localAtomicReference = new AtomicReference();
    TaskRunner2 localTaskRunner2 = new TaskRunner2(23, this, localAtomicReference);
    DispatchAdapter localDispatchAdapter = new DispatchAdapter(9, this, localEnvelope);
    Sh.a_2 localCompletable = g_2.t(new bi.a_2(2, paramCompletable, localDispatchAdapter));
    Objects.requireNonNull(localCompletable, "source is null");
    Sh.a_2 localCompletableCache = g_2.t(localCompletable);
    TaggedCallback localTaggedCallback = new TaggedCallback(paramLogger2, localEnvelope, localTaskRunner2, 23);
    f_2 localResultObserver = new f_2(0, localTaggedCallback, localTaskRunner2);
    localCompletableCache.l(localResultObserver);
    TaskRunner2 localTaskRunner22 = new TaskRunner2(24, localResultObserver, localTaskRunner2);
    Th.a_2 localDisposableTask = new Th.a_2(localTaskRunner22, 0);
    // The disposable is only registered if the reference was still empty.
    do
    {
      // A failed compareAndSet means the reference is non-null, so the loop condition ends the
      // loop after one pass.
      if (localAtomicReference.compareAndSet(null, localDisposableTask))
      {
        this.disposables.b(localDisposableTask);
        return;
      }
    }
    while (localAtomicReference.get() == null);
  }
}
