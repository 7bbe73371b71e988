/*
 * Does nothing when run; the dispatcher falls back to it for unknown message types.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

class EmptyBehavior : TeacherEventLauncher() {
    override fun onReady() {
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EmptyBehavior() }

        val instance: EmptyBehavior by instanceLazy
    }
}
