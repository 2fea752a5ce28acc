/*
 * Adds 100 strings twice, each time as new String objects, and expects ObjectHashSet to keep one
 * of each equal pair, so it compares by equals rather than identity, across table growth.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ObjectHashSetTest {
    @Test
    public void keepsOneOfEqualItemsAndAllAcrossGrowth() {
        ObjectHashSet set = new ObjectHashSet();
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 100; i++) {
                set.add(new String("item" + i));
            }
        }
        assertEquals(100, set.size);
        HashSet<Object> kept = new HashSet<>(Arrays.asList(set.table));
        // Drops the empty slots so that only stored items are counted.
        kept.remove(null);
        assertEquals(100, kept.size());
    }
}
