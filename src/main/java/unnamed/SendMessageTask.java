package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that sends one chat message through the signaling client; it answers whether the
 * message was queued. It runs in a coroutine (AdAnalytics.runBlockingTask) and never suspends.
 */
public final class SendMessageTask implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final LTChatSignalingClient client;
    public final String message;
    public final Continuation<?> completion;

    public SendMessageTask(LTChatSignalingClient client, String message, Continuation<?> completion) {
        this.client = client;
        this.message = message;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        // Returns send's answer as the coroutine result, never COROUTINE_SUSPENDED, so the block
        // finishes in one step.
        return client.send(message);
    }
}
