/*
 * Wraps a Sink and forwards progress, results and terminal events to it. Once onComplete or
 * onError has run, later results are not forwarded: they are closed quietly if Closeable and
 * otherwise dropped.
 */
package unnamed;

import java.io.Closeable;

public final class ForwardingGuard implements Sink {
    public final Sink delegate;
    public boolean closed;

    public ForwardingGuard(SinkBase sinkBase) {
        this.delegate = sinkBase;
    }

    @Override
    public final void onProgress(int i) {
        this.delegate.onProgress(i);
    }

    @Override
    public final void onComplete(boolean result) {
        // The flag is set before the delegate is told, so a result that arrives while the delegate
        // handles the terminal event is already treated as late.
        this.closed = true;
        this.delegate.onComplete(result);
    }

    @Override
    public final void onError(Throwable error) {
        this.closed = true;
        this.delegate.onError(error);
    }

    @Override
    public final void onResult(Resource resource) {
        // after a terminal event, late results are released instead of forwarded
        if (this.closed) {
            if (resource instanceof Closeable) {
                IoUtils.closeQuietly((Closeable) resource);
                return;
            }
            return;
        }
        this.delegate.onResult(resource);
    }
}
