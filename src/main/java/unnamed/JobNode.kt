package unnamed

import kotlinx.coroutines.DisposableHandle

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, CompletionHandler {
    lateinit var job: JobSupport

    final override fun isActive(): Boolean = true

    final override fun getList(): NodeList? = null

    /**
     * Tries to take this handler out of its job; returns once it is unlinked, already unlinked, or
     * no longer reachable from the job state.
     */
    final override fun dispose() {
        val owner = job
        while (true) { // lock-free loop on job state
            val state = owner.state
            if (state !is JobNode) {
                // an incomplete state that holds a list: unlink this node from it
                if (state is Incomplete && state.getList() != null) {
                    while (true) {
                        // Unlinks only while `next` is a live node: a Removed marker or a
                        // self-link means the node is already out of the list.
                        val nextNode = next
                        if (nextNode is Removed) return
                        if (nextNode === this) return
                        nextNode as LockFreeLinkedListNode
                        // One Removed wrapper per successor is cached on that successor; it is
                        // created only if none is there yet.
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            LockFreeLinkedListNode.removedRefUpdater.lazySet(nextNode, removed)
                        }
                        // Marking `next` is what logically deletes this node; a failed CAS means a
                        // neighbour changed, so the loop rereads `next`.
                        if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, nextNode, removed)) {
                            nextNode.correctPrev()
                            return
                        }
                    }
                }
                return
            }
            if (state !== this) return // a different node is the state: this one is already removed
            // this node is the only one: reset the job to the empty active state
            if (JobSupport.stateUpdater.compareAndSet(owner, state, EMPTY_ACTIVE)) return
        }
    }

    open val parent: Job
        get() = job

    final override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"

    abstract fun invoke(cause: Throwable?)
}
