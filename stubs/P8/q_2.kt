// Stands for kotlinx.datetime.internal.format.parser.PlainStringParserOperation (internal in kotlinx-datetime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package P8

typealias q_2 = kotlinx.datetime.internal.format.parser.PlainStringParserOperation<Any?>
