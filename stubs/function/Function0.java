// Stands for kotlin.jvm.functions.Function0, under the package StringResourceSupplier names it by.
package function;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
