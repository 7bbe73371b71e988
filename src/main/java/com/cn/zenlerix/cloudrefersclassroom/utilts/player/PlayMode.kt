package com.cn.zenlerix.cloudrefersclassroom.utilts.player

/**
 * Defines the multiple play modes.
 */
enum class PlayMode {
    /**
     * Repeat a single song
     */
    SINGLE,

    /**
     * Repeat a list of songs
     */
    LOOP,

    /**
     * Play a list through to the end
     */
    LIST,

    /**
     * Play a list in a shuffle order
     */
    SHUFFLE;

    /**
     * Empty companion, so extension members can be declared on PlayMode itself.
     */
    companion object
}
