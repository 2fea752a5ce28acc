package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Hands a finished task's result or failure on to a task source (kind 1, the only one used). */
public final class TaskResultForwarder implements Continuation {
    public final TaskCompletionSource source;

    /**
     * kind is ignored; only the source is kept.
     */
    public TaskResultForwarder(int kind, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        // The continuation's own result is always null.
        return null;
    }
}
