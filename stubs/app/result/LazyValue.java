// Stands for kotlin.Lazy, under the name PackageStrings3 gives the value Z7.a_2.d (lazy) returns.
package app.result;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
