// Stands for kotlin.jvm.functions.Function0, under the name StringResources gives it.
package app.resources;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
