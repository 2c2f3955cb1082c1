/*
 * Rebuilds parcelled objects by a numeric type tag: 0 gives a RatingCompat, 1 an ActivityResult, 2
 * an IntentSenderRequest, and any other value falls back to ParcelImpl; newArray makes an array of
 * the matching element type.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.session.legacy.RatingCompat
import androidx.versionedparcelable.ParcelImpl
import app.launcher.ActivityResult
import app.launcher.IntentSenderRequest

class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> RatingCompat.CREATOR.createFromParcel(parcel)
        // The int before the Intent is a presence flag, so zero yields a result with null data.
        1 -> ActivityResult(
            resultCode = parcel.readInt(),
            data = if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
        )
        // Reads a non-null IntentSender, an optional Intent, then two ints, an order that must
        // match how the parcel was written.
        2 -> IntentSenderRequest(
            parcel.readParcelable(IntentSender::class.java.classLoader)!!,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )
        else -> ParcelImpl.CREATOR.createFromParcel(parcel)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<RatingCompat?>(size)
        1 -> arrayOfNulls<ActivityResult?>(size)
        2 -> arrayOfNulls<IntentSenderRequest?>(size)
        else -> arrayOfNulls<ParcelImpl?>(size)
    } as Array<Any?>
}
