// Stands for kotlin.Lazy, the value Z7.a_2.d (lazy) returns. The decompiled string tables give the same interface
// other names as well (app.result.LazyValue, core.LazyValue, lazy.LazyValue); a p_2 is each of them.
package Z7;

public interface p_2<T> extends app.result.LazyValue<T>, core.LazyValue<T>, lazy.LazyValue<T> {
}
