/*
 * Context contract for coroutines: fold over elements, look up or remove by key, and combine
 * contexts.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(Key key);

    Element get(Key key);

    CoroutineContext plus(CoroutineContext context);
}
