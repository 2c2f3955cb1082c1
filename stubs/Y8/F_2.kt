// Stands for kotlinx.serialization.internal.LinkedHashMapSerializer (R8 gave the merged map serializer a kind; the app passes 1).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer

fun F_2(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>, kind: Int): KSerializer<*> =
    LinkedHashMapSerializer(keySerializer, valueSerializer)
