package unnamed;

import android.content.Intent;

/** Service that handles each intent it is given as a task. */
public abstract class IntentTaskService {
    /**
     * Static, so every instance in the process shares one count.
     */
    public static int counter;

    public abstract void handleIntent(Intent intent);
}
