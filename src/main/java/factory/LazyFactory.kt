package factory

/**
 * The lazy initializers of app objects, one per kind (an R8 lambda group). Only kind 8 is named in the tree
 * (JalaliFormat.lazyValue, which nothing reads); its body is not in the tree.
 */
class LazyFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("LazyFactory kind $kind is not in the tree")
}
