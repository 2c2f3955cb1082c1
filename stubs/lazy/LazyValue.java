// Stands for kotlin.Lazy, under the name PackageStrings2 gives it.
package lazy;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
