/*
 * A gate that carries a message and whether it is an error.
 */
package app.flow

data class Toast(val message: String, val isError: Boolean) : Gate
