/*
 * Wraps a DeviceIdentifier so its identifiers map can be sent through a Parcel. writeToParcel
 * writes the entry count followed by alternating key and value strings, and CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable

class DeviceIdentifierParcel(val identifier: DeviceIdentifier) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(identifier.identifiers.size)
        identifier.identifiers.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeviceIdentifierParcel> {

        override fun createFromParcel(parcel: Parcel): DeviceIdentifierParcel {
            val identifiersCount = parcel.readInt()
            val identifiers = mutableMapOf<String, String>()
            for (i in 0 until identifiersCount) {
                // The key is read before the value to match the write order, and a null string
                // read here throws.
                identifiers[parcel.readString()!!] = parcel.readString()!!
            }
            return DeviceIdentifierParcel(DeviceIdentifier(identifiers))
        }

        override fun newArray(size: Int): Array<DeviceIdentifierParcel?> {
            return arrayOfNulls(size)
        }
    }
}
