/* Stand-in for Google's datatransport runtime (not the real library): the alarm scheduler's receiver; classMarker is a field whose reading loads the class. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Unlike the library's class, this one is no BroadcastReceiver.
 */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int classMarker;

    private AlarmManagerSchedulerBroadcastReceiver() {
    }
}
