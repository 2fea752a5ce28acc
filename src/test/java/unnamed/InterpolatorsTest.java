/*
 * Checks that clampedLerp holds the start value below the first fraction and the end value above
 * the second; 0.4 lies halfway from 0.2 to 0.6, which gives 5.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InterpolatorsTest {
    @Test
    public void clampedLerpHoldsOutsideItsFractions() {
        assertEquals(0f, Interpolators.clampedLerp(0f, 10f, 0.2f, 0.6f, 0.1f), 0f);
        assertEquals(5f, Interpolators.clampedLerp(0f, 10f, 0.2f, 0.6f, 0.4f), 1e-5f);
        assertEquals(10f, Interpolators.clampedLerp(0f, 10f, 0.2f, 0.6f, 0.8f), 0f);
    }
}
