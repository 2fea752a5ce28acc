/*
 * Checks that consumers added to a LazyValueProvider before it has a value are queued, receive
 * nothing, and leave get returning null. Once the value is set and the queued consumers are
 * called, each one receives it, and a consumer added afterwards gets it at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LazyValueProviderTest {

    @Test
    public void queuedConsumersGetValueSetLater() {
        LazyValueProvider holder = new LazyValueProvider(LazyValueProvider.NO_CONSUMERS, LazyValueProvider.UNINITIALIZED);
        List<Object> got = new ArrayList<>();
        holder.addConsumer(p -> got.add("first " + p.get()));
        holder.addConsumer(p -> got.add("second " + p.get()));
        assertNull(holder.get());
        assertEquals(0, got.size());

        Provider value = () -> "v";
        // The result is set before the queued consumers are fired, so the late consumer added next
        // finds the value already there.
        holder.result = value;
        holder.consumers.accept(value);
        holder.addConsumer(p -> got.add("late " + p.get()));
        assertEquals(Arrays.asList("first v", "second v", "late v"), got);
        assertEquals("v", holder.get());
    }
}
