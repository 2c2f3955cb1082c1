/*
 * Carries an activity's result code and an optional result Intent through a Parcel, and prints the
 * code by name. A reader must take fields in writeToParcel's order.
 */
package app.launcher

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class ActivityResult(
    val data: Intent?,
    val resultCode: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // Codes other than OK and CANCELED print as numbers, so 5 prints resultCode=5.
        val resultCodeLabel = when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> resultCode.toString()
        }
        return "ActivityResult{resultCode=$resultCodeLabel, data=$data}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // The 0/1 flag precedes the Intent so a reader knows whether Intent fields follow. With
        // null data, only two ints are written.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = ParcelCreator(1) as Parcelable.Creator<ActivityResult>
    }
}
