/*
 * Holds the ordered songs and the current index that AudioPlayer plays, and picks the next index
 * by play mode. An index of -1 means nothing has started; ensureStarted moves it to 0, and next()
 * wraps or shuffles. As a Parcelable, writeToParcel and readFromParcel must keep the same field
 * order, with -1 standing for a null date or a null mode.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.player

import android.os.Parcel
import android.os.Parcelable
import com.cn.zenlerix.cloudrefersclassroom.bean.Song
import java.util.Date
import java.util.Random

/**
 * A working set of songs. The songs may be set to loop, be shuffled, or played in
 * list order.
 */
class PlayList() : Parcelable {
    private var playlistId: Int = 0
    private var name: String? = null
    /**
     * Assigned only in readFromParcel, so edits through getSongs() leave it unchanged.
     */
    var totalCount: Int = 0
        private set
    private var looping: Boolean = false
    private var createdAt: Date? = null
    private var updatedAt: Date? = null
    private var songs: MutableList<Song>? = ArrayList()
    /**
     * Stays -1 until ensureStarted, then indexes into songs.
     */
    var currentIndex : Int = -1
        private set
    var playMode: PlayMode? = PlayMode.LOOP

    /**
     * Redraws whenever it hits the current index, so shuffle repeats a song back to back only when
     * the list has one song. For example, with 3 songs and index 1 it returns 0 or 2. An empty
     * list makes nextInt throw.
     */
    private fun pickRandomIndex(): Int {
        val random = Random()
        val randomIndex = random.nextInt(songs!!.size)
        if (songs!!.size > 1 && randomIndex == currentIndex) {
            return pickRandomIndex()
        }
        return randomIndex
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    private fun readFromParcel(parcel: Parcel) {
        playlistId = parcel.readInt()
        name = parcel.readString()
        totalCount = parcel.readInt()
        looping = parcel.readByte() != 0.toByte()
        val date1 = parcel.readLong()
        createdAt = if (date1 == -1L) null else Date(date1)
        val date2 = parcel.readLong()
        updatedAt = if (date2 == -1L) null else Date(date2)
        // createTypedArrayList yields null when a null list was written, and getSongs() masks that
        // with a new empty list.
        songs = parcel.createTypedArrayList(Song.CREATOR)
        currentIndex = parcel.readInt()
        val mode = parcel.readInt()
        // Modes are read back by ordinal, so reordering the PlayMode constants changes what
        // parceled data decodes to.
        playMode = if (mode != -1) PlayMode.values()[mode] else null
    }

    val currentSong: Song?
        get() = if (currentIndex == -1) null else songs!![currentIndex]

    fun getSongs() : MutableList<Song> {
        // When songs is null the returned list is a throwaway, so anything added to it is lost.
        return songs ?: mutableListOf()
    }

    fun hasNext(advancing: Boolean): Boolean {
        return when {
            songs!!.isEmpty() -> false
            // LIST stops at the last index: index 2 of 3 gives false. Other modes, or calls that
            // are not advancing, report true for any non-empty list.
            advancing && playMode === PlayMode.LIST -> currentIndex + 1 < songs!!.size
            else -> true
        }
    }

    fun next(): Song {
        val size = songs!!.size
        when (playMode) {
            // These modes step forward and wrap, so index 2 of 3 becomes 0.
            PlayMode.LOOP, PlayMode.LIST, PlayMode.SINGLE -> currentIndex = if (currentIndex + 1 >= size) 0 else currentIndex + 1
            PlayMode.SHUFFLE -> currentIndex = pickRandomIndex()
            // A null mode leaves the index unchanged, so the same song is returned.
            null -> {}
        }
        return songs!![currentIndex]
    }

    /**
     * Returns false for an empty list. Otherwise it ensures a start index without moving an
     * existing one.
     */
    fun ensureStarted(): Boolean {
        return when {
            songs!!.isEmpty() -> false
            else -> {
                if (currentIndex == -1) {
                    currentIndex = 0
                }
                true
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(playlistId)
        dest.writeString(name)
        dest.writeInt(totalCount)
        dest.writeByte((if (looping) 1 else 0).toByte())
        dest.writeLong(if (createdAt == null) -1 else createdAt!!.time)
        dest.writeLong(if (updatedAt == null) -1 else updatedAt!!.time)
        dest.writeTypedList<Song>(songs)
        dest.writeInt(currentIndex)
        dest.writeInt(if (playMode == null) -1 else playMode!!.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayList> {
            override fun createFromParcel(parcel: Parcel): PlayList {
                return PlayList(parcel)
            }

            override fun newArray(size: Int): Array<PlayList?> {
                return arrayOfNulls(size)
            }
        }
    }


}
