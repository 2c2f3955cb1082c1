// Stands for androidx.compose.ui.graphics.ColorProducer (R8 moved it beside the material3 text field that uses it).
package a0

import androidx.compose.ui.graphics.ColorProducer

typealias v2_2 = ColorProducer

/** `producer.a()`: ColorProducer.invoke(), the colour as its packed value */
fun ColorProducer.a(): Long = invoke().value.toLong()
