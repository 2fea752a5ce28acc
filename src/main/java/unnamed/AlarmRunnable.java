/*
 * Runs a branch chosen by kind: kinds 0 to 2 return at once, and any other kind reads a static
 * field of the alarm scheduler receiver before returning.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmRunnable implements Runnable {
  public final int kind;

  public AlarmRunnable(int kind) {
    this.kind = kind;
  }

  public final void run() {
    switch (this.kind) {
      case 0:
        return;
      case 1:
        return;
      case 2:
        return;
      default:
        int ignored = AlarmManagerSchedulerBroadcastReceiver.classMarker;
        return;
    }
  }
}
