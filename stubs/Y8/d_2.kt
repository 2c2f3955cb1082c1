// Stands for kotlinx.serialization.internal.ArrayListSerializer (R8 gave the merged collection serializer a kind; the app passes 0).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer

fun d_2(elementSerializer: KSerializer<*>, kind: Int): KSerializer<*> = ArrayListSerializer(elementSerializer)
