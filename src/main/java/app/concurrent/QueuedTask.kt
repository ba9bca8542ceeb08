package app.concurrent

/**
 * A task that an [EventLoop] queues and runs in order.
 */
abstract class QueuedTask<T> : Runnable
