package app.concurrent

import app.ads.ArrayQueue

internal abstract class EventLoop : EventLoopBase() {
    /**
     * Use count of this event loop; unconfined uses are counted in the upper 32 bits.
     * See [incrementUseCount] and [decrementUseCount] for details.
     */
    public var useCount = 0L
    public var shutdownRequested = false

    /**
     * Queue of tasks waiting to be run by [processUnconfinedEvent].
     */
    public var taskQueue: ArrayQueue<QueuedTask<*>>? = null

    /**
     * Runs the next queued task.
     * Returns `true` if a task was run.
     */
    public fun processUnconfinedEvent(): Boolean {
        val queue = taskQueue ?: return false
        var task: QueuedTask<*>? = null
        // Equal head and tail means the queue is empty.
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            task = elements[head] as QueuedTask<*>
            // Clears the slot so the queue holds no reference to a task once it has been taken.
            elements[head] = null
            // the element array's size is a power of two, so the index wraps by masking
            queue.head = (head + 1) and (elements.size - 1)
        }
        task ?: return false
        // The head has already moved, so a task that enqueues more work while running leaves the
        // queue consistent.
        task.run()
        return true
    }

    public fun enqueue(task: QueuedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<QueuedTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        // the queue is full once the tail reaches the head again
        if (queue.tail == queue.head) queue.ensureCapacity()
    }

    public open fun shutdown() {}

    /**
     * One unconfined use adds 2^32 (4294967296), so one unconfined and two confined uses give
     * 4294967298.
     */
    public fun unitFor(unconfined: Boolean): Long = if (unconfined) 0x1_0000_0000L else 1L

    public fun incrementUseCount(unconfined: Boolean) {
        useCount += unitFor(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    public fun decrementUseCount(unconfined: Boolean) {
        useCount -= unitFor(unconfined)
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    /**
     * True once at least one unconfined use is counted in the upper 32 bits.
     */
    public fun isUnconfinedLoopActive(): Boolean = useCount >= unitFor(unconfined = true)
}
