// Stands for kotlin.jvm.functions.Function0, under the name PackageStringFactory and StringResourceFactory6 give it.
package functions;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
