// Stand-in for Firebase Performance (not the real SDK): keeps the application context and the
// app-start session its start-up step is handed.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public Context appContext;
    public Object appStartSession;

    /** Start-up step of setApplicationContext: takes the app context for the app-start session. */
    public static void takeApplicationContext(SessionManager manager, Context appContext, Object appStartSession) {
        manager.appContext = appContext;
        manager.appStartSession = appStartSession;
    }
}
