/*
 * A Parcelable request that bundles an IntentSender, an optional fill-in Intent, and a flags mask
 * with its values.
 */
package app.launcher

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is sender, fill-in Intent, mask, values. writeParcelable also accepts a null
        // fillInIntent.
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            ParcelCreator(2) as Parcelable.Creator<IntentSenderRequest>
    }
}
