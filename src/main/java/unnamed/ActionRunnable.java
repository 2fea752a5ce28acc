/*
 * Defers one operation on a StreamController until it is run: action 0 starts the stream, 1 calls
 * refresh, 2 flushes the stream, and any other value stops it.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final StreamController owner;

    public ActionRunnable(StreamController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final void run() {
        int action = this.action;
        StreamController owner = this.owner;
        switch (action) {
            case 0:
                owner.stream.start();
                return;
            case 1:
                owner.refresh();
                return;
            case 2:
                owner.stream.flush();
                return;
            // Any action outside 0 to 2, negatives included, lands here and stops the stream.
            default:
                owner.stream.stop();
                return;
        }
    }
}
