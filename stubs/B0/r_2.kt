// Stands for B0.r_2, an R8 outline holder (synthetic helpers R8 extracted from repeated app/library code): the
// StringBuilder / String-concatenation outlines of generated toString() methods, and a composer group-end outline.
package B0

object r_2 {
    /** outline: sb.append(value).append(suffix).toString() */
    @JvmStatic fun m(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()

    /** outline: sb.append(value).append(suffix).toString() */
    @JvmStatic fun o(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()

    /** outline: composer.end(first); composer.end(second); composer.end(third), closing three nested groups */
    @JvmStatic fun v(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** outline of koinInject's remembered lookup: scope.get(clazz, qualifier, parameters), stored as the remembered value */
    @JvmStatic fun h(
        clazz: Class<*>,
        scope: org.koin.core.scope.Scope,
        qualifier: org.koin.core.qualifier.Qualifier?,
        parameters: org.koin.core.parameter.ParametersDefinition?,
        composer: androidx.compose.runtime.Composer,
    ): Any {
        val value: Any = scope.get(clazz.kotlin, qualifier, parameters)
        composer.updateRememberedValue(value)
        return value
    }

    /** outline: content(composer, changed); composer.end(isNode), closing the group around the call */
    @JvmStatic fun t(changed: Int, content: Any, composer: androidx.compose.runtime.Composer, isNode: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** outline: first + second */
    @JvmStatic fun l(first: String, second: String): String = first + second
}
