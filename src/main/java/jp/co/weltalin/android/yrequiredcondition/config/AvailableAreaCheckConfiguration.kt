/*
 * Holds the alert dialog settings used by the area check. AlertConfig is Parcelable, so it can be
 * passed through Android parcels. The Context constructor reads title and message from string
 * resources and keeps keepDialog false and url at its default.
 */
package jp.co.weltalin.android.yrequiredcondition.config

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import jp.co.weltalin.android.yrequiredcondition.R

/**
 * Holder class of configuration values used by AreaCheck.
 */
class AvailableAreaCheckConfiguration(
    val alertConfig: AlertConfig
) {
    data class AlertConfig @JvmOverloads constructor(
        val title: String?,
        val message: String?,
        val keepDialog: Boolean = false,
        val url: String? = DESCRIBE_RESTRICTED_REASON_URL
    ) : Parcelable {
        // region Parcelable implementation
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(title)
                writeString(message)
                // The flag is written as 1 or 0, and createFromParcel reads the fields in this
                // same order, so both sides must change together.
                writeInt(if (keepDialog) 1 else 0)
                writeString(url)
            }
        }

        /**
         * Named CREATOR so the Android Parcelable mechanism finds the creator field it requires.
         */
        companion object CREATOR : Parcelable.Creator<AlertConfig> {
            override fun createFromParcel(parcel: Parcel): AlertConfig = with(parcel) {
                AlertConfig(
                    title = readString(),
                    message = readString(),
                    keepDialog = readInt() != 0,
                    url = readString()
                )
            }

            override fun newArray(size: Int): Array<AlertConfig?> {
                return arrayOfNulls(size)
            }
        }
        // endregion
    }

    companion object {
        const val DESCRIBE_RESTRICTED_REASON_URL = "https://privacy.example/areacheck/error.html"
    }

    constructor(context: Context) : this(
        AlertConfig(
            context.getString(R.string.yrequiredcondition_available_area_dialog_title),
            context.getString(R.string.yrequiredcondition_available_area_dialog_message)
        )
    )
}
