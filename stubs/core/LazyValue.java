// Stands for kotlin.Lazy, under the name LazyStringResources gives it.
package core;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
