/* Stand-in for Google Mobile Ads (not the real SDK): the binder behind an empty loader client. */
package unnamed;

import android.os.Binder;

public final class EmptyLoaderStub extends Binder {
}
