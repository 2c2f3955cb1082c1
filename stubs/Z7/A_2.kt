// Stands for kotlin.Unit (a = Unit.INSTANCE).
package Z7

object A_2 {
    @JvmField
    val a: Unit = Unit
}
