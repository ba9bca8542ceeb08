package app.concurrent

/**
 * Base of [EventLoop]: an event loop runs the tasks queued on the thread that owns it.
 */
abstract class EventLoopBase
