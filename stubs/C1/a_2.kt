// Stands for androidx.core.os.BundleCompat's API 33 getter, R8-specialised to the ActivityResult class.
package C1

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.BundleCompat

object a_2 {
    /** BundleCompat.getParcelable(bundle, key, ActivityResult::class.java) */
    @JvmStatic
    fun a(key: String, bundle: Bundle): ActivityResult? = BundleCompat.getParcelable(bundle, key, ActivityResult::class.java)
}
