@file:JvmName("JobStates")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.AbstractCoroutineContextElement

/** State of a job that has not started and has no completion handlers. */
@JvmField
val EMPTY_NEW = Any()

/** State of an active job that has no completion handlers. */
@JvmField
val EMPTY_ACTIVE = Any()

/**
 * A job that sits in a coroutine context under the key [ToStringConverter.JOB_KEY]. Its whole state is one object,
 * changed by compare-and-set through [stateUpdater].
 */
open class JobSupport(active: Boolean) : AbstractCoroutineContextElement(ToStringConverter.JOB_KEY), Job {
    // The updater finds this field by the name "state" and needs it volatile; renaming it breaks
    // the updater.
    @Volatile
    @JvmField
    var state: Any? = if (active) EMPTY_ACTIVE else EMPTY_NEW

    /** Links this job to its parent job; null when it has none. */
    @Volatile
    @JvmField
    var parentHandle: ChildHandle? = null

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "state")

        /** Updater of [parentHandle]. */
        @JvmField
        val parentHandleUpdater: AtomicReferenceFieldUpdater<JobSupport, ChildHandle?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, ChildHandle::class.java, "parentHandle")
    }
}
