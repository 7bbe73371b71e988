/*
 * Holds one audio track's metadata and makes it Parcelable, so a track can be passed between
 * Android components inside a Parcel. writeToParcel writes the fields in a fixed order,
 * readFromParcel reads them back in that same order, and CREATOR rebuilds each instance through
 * the Parcel constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcel
import android.os.Parcelable

class Song() : Parcelable {
    var id = 0
    var title: String? = null
    var displayName: String? = null
    var artist: String? = null
    var album: String? = null
    var path: String? = null
    var duration = 0
    var size = 0
    var isFavorite = false

    /**
     * Fields must be read in exactly the order writeToParcel writes them; changing the order on
     * either side shifts every later value into the wrong field.
     */
    constructor(read: Parcel) : this() {
        readFromParcel(read)
    }

    private fun readFromParcel(`in`: Parcel) {
        id = `in`.readInt()
        title = `in`.readString()
        displayName = `in`.readString()
        artist = `in`.readString()
        album = `in`.readString()
        path = `in`.readString()
        duration = `in`.readInt()
        size = `in`.readInt()
        // The favorite flag travels as an int: 1 means true and any other value means false,
        // matching the 1 or 0 written below.
        isFavorite = `in`.readInt() == 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(displayName)
        dest.writeString(artist)
        dest.writeString(album)
        dest.writeString(path)
        dest.writeInt(duration)
        dest.writeInt(size)
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Song> = object : Parcelable.Creator<Song> {
            override fun createFromParcel(`in`: Parcel): Song {
                return Song(`in`)
            }

            // Returns a null-filled array of the requested length, which callers fill in
            // afterwards.
            override fun newArray(size: Int): Array<Song?> {
                return arrayOfNulls<Song?>(size)
            }
        }
    }
}
