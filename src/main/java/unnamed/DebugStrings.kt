@file:JvmName("DebugStrings")

package unnamed

/** The object's identity hash code in hex, to tell objects apart in debug strings. */
fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
