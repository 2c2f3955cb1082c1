package coroutines

/** One entry of a [CoroutineContext], as returned by CoroutineContext.get. */
interface Element
