/*
 * Looks up, once when the class is initialized, the hidden activity-thread class, the Activity
 * fields holding its main thread and token, two forms of the thread's stop method and its relaunch
 * method, all made accessible through reflection. Each lookup helper catches any Throwable and
 * yields null, so every member may be null and must be checked before use. A main-looper handler
 * is kept alongside for posting work to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * What recreating an activity through its activity thread needs, looked up once by reflection; a
 * member that cannot be found is null.
 */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static fields initialize in textual order, so this must stay above the method lookups; when
     * it is null, getDeclaredMethod throws, the catch returns null, and all three methods become
     * null.
     */
    public static final Class activityThreadClass = activityThread();
    public static final Field mainThreadField = activityField("mMainThread");
    public static final Field tokenField = activityField("mToken");
    /**
     * Two signatures of performStopActivity are tried; whichever one the platform declares is
     * non-null, and possibly neither is.
     */
    public static final Method performStop2Params =
            threadMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method performStop3Params =
            threadMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method requestRelaunchMethod = threadMethod("requestRelaunchActivity", IBinder.class,
            List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class,
            boolean.class, boolean.class);

    private RecreateHelper() {
    }

    private static Class activityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable notFound) {
            return null;
        }
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            // Needed because these are non-public members of Activity; without it, reading them
            // through the Field throws.
            field.setAccessible(true);
            return field;
        } catch (Throwable notFound) {
            return null;
        }
    }

    private static Method threadMethod(String name, Class... parameterTypes) {
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable notFound) {
            return null;
        }
    }
}
