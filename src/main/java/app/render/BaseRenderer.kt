/*
 * A base for renderers that carry minimum sizes, both 0 by default, and implement measure over
 * context, render, layout and input state. createBackground returns null unless overridden.
 */
package app.render

import app.context.RenderContext
import app.input.InputState
import app.runtime.RenderState
import app.state.Background
import app.state.LayoutState

abstract class BaseRenderer(
    val minWidth: Int = 0,
    val minHeight: Int = 0,
) {
    abstract fun measure(
        renderCtx: RenderContext,
        bgState: RenderState,
        layoutState: LayoutState,
        inputState: InputState,
        filter: FilterSelection,
    )

    open fun createBackground(renderCtx: RenderContext): Background? = null

    /**
     * Final, so every subclass prints its simple class name, or an empty string when anonymous.
     */
    final override fun toString(): String {
        return this@BaseRenderer::class.simpleName ?: ""
    }
}
