package coroutines

/** Identifies an element of a [CoroutineContext]; CoroutineContext.get and minusKey look elements up by it. */
interface Key
