/*
 * Holds the packages screen state: loading and failure flags, package and history lists, the
 * user's own package and a reminder-saving flag.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.MyPackageDto

data class PackagesUiState(
    val loading: Boolean,
    val failed: Boolean,
    val packages: List<Any?>,
    val me: MyPackageDto?,
    val history: List<Any?>,
    val savingReminder: Boolean
) {
    /**
     * Folds the six properties in declaration order with factor 31, and a null me contributes 0.
     */
    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = result * 31 + failed.hashCode()
        result = result * 31 + packages.hashCode()
        result = result * 31 + (me?.hashCode() ?: 0)
        result = result * 31 + history.hashCode()
        // The store slot is always null and only adds its multiplier.
        result = result * 31
        result = result * 31 + savingReminder.hashCode()
        return result
    }

    /**
     * Prints "UiState(" rather than the class name and always includes a fixed store=null entry.
     */
    override fun toString(): String =
        "UiState(loading=" + loading + ", failed=" + failed +
            ", packages=" + packages + ", me=" + me +
            ", history=" + history + ", store=null" +
            ", savingReminder=" + savingReminder + ")"
}
