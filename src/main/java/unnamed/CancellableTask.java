/*
 * Runs a Runnable as a Callable while tracking the Future that executes it, so that dispose can
 * cancel it. The owner calls setFuture after submitting the task. call stores FINISHED once the
 * task ends, and dispose stores DISPOSED; compare-and-set keeps a late Future from replacing
 * either marker.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the Future running a task; the FINISHED and DISPOSED markers are terminal, and a Future
 * set later is never stored once either is reached.
 */
public final class CancellableTask extends AtomicReference<Future<?>> implements Callable<Void>,
    Disposable {
  
  public static final FutureTask<Void> FINISHED = new FutureTask<Void>(SubchannelChooser.emptyAction, null);
  public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(SubchannelChooser.emptyAction, null);
  
  public final Runnable task;
  
  /**
   * Holds the thread running call, or null otherwise; a thread that disposes its own task then
   * cancels without interrupting itself.
   */
  public Thread runner;
  
  public CancellableTask(Runnable task) {
    this.task = task;
  }
  
  public final void setFuture(Future<?> f) {
    Future<?> o;
    for (;;) {
      o = get();
      if (o == FINISHED) {
        return;
      }
      if (o == DISPOSED) {
        // Disposed before the Future arrived: cancel it at once, interrupting only when another
        // thread runs the task.
        f.cancel(runner != Thread.currentThread());
        return;
      }
      // If another thread changed the state in the meantime, the loop reads it again.
      if (compareAndSet(o, f)) {
        return;
      }
    }
  }

  @Override
  public Void call() {
    runner = Thread.currentThread();
    try {
      task.run();
    } finally {
      // FINISHED is written even if disposal happened meanwhile, so the state reads FINISHED once
      // the task has ended.
      lazySet(FINISHED);
      runner = null;
    }
    return null;
  }

  @Override
  public void dispose() {
    Future<?> f = get();
    if (f != FINISHED && f != DISPOSED) {
      // Only the thread that wins the swap cancels; a null previous value means setFuture has not
      // run yet, so there is nothing to cancel.
      if (compareAndSet(f, DISPOSED)) {
        if (f != null) {
          f.cancel(runner != Thread.currentThread());
        }
      }
    }
  }
  
}
