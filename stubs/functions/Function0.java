// Stands for kotlin.jvm.functions.Function0, under the package the string tables name it by (ResourceAndSerializerProvider,
// StringResourceProvider2, StringResourceSupplier2 and 6).
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
