/*
 * Checks that an AudioDevicesCallback built with a SafeCollector on one job accepts an emission
 * context that is either that job or a ScopeCoroutine whose parent handle returns it. invoke gives
 * 1 for both, and an unrelated job makes it throw IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AudioDevicesCallbackTest {

    @Test
    public void contextFoldRejectsEmissionFromAnotherJob() {
        JobSupport collectJob = new JobSupport(true);
        AudioDevicesCallback step = new AudioDevicesCallback(new SafeCollector(collectJob), 2);
        // The collector's own job, or a scope coroutine under it, counts as a match.
        ScopeCoroutine scope = new ScopeCoroutine(null, collectJob);
        scope.parentHandle = () -> collectJob;
        assertEquals(1, step.invoke(0, collectJob));
        assertEquals(1, step.invoke(0, scope));
        try {
            step.invoke(0, new JobSupport(true));
            fail("emission from another job accepted");
        } catch (IllegalStateException expected) {
        }
    }
}
