// Stands for kotlinx.io.Source; its shrunk members on Source, Buffer and Segment follow.
@file:OptIn(kotlinx.io.InternalIoApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package R8

import kotlinx.io.Buffer
import kotlinx.io.Segment
import kotlinx.io.Source

typealias j_2 = Source

/** Source.buffer */
fun Source.f(): Buffer = buffer

/** Buffer.size */
val Buffer.c: Long get() = size

/** Buffer.exhausted() */
fun Buffer.u(): Boolean = exhausted()

/** Buffer.head */
val Buffer.a: Segment? get() = head

/** Segment.data */
val Segment.a: ByteArray get() = dataAsByteArray(true)

/** Segment.pos */
val Segment.b: Int get() = pos

/** Segment.limit */
val Segment.c: Int get() = limit
