// Stands for androidx.core.provider.FontsContractCompat.FontInfo; members under their shrunk names.
package D1

import androidx.core.provider.FontsContractCompat

typealias k = FontsContractCompat.FontInfo

/** getWeight() */
val FontsContractCompat.FontInfo.c: Int get() = weight

/** isItalic() */
val FontsContractCompat.FontInfo.d: Boolean get() = isItalic
