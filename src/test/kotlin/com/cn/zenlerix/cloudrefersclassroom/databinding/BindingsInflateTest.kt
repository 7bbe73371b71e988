/*
 * Finds every ViewBinding class in this package by listing the class files in its folders on the
 * test classpath, then calls each class's static inflate under a plain AppCompatActivity themed
 * with AppTheme. Failures are gathered with their cause chains, so one run reports all of them.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every binding class in the build inflates its layout with the app's theme: the layout holds each
 * view the binding names, of its class, and the custom views find the attributes they read.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create() so that the inflater resolves the custom views'
        // attributes from AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val inflater = activity.layoutInflater
        val folder = javaClass.packageName.replace('.', '/')
        // One package folder can sit under several classpath roots, so the file lists are merged
        // and distinct drops repeated names.
        val bindings = javaClass.classLoader!!.getResources(folder).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.distinct()
            .map { Class.forName("${javaClass.packageName}.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .sortedBy { it.simpleName }

        val failures = bindings.mapNotNull { binding ->
            val parent = FrameLayout(activity)
            // A <merge> binding has only the two-argument inflate; getMethod then fails and
            // getOrElse falls back to it.
            try {
                // a <merge> root takes its parent and attaches to it
                runCatching { binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java) }
                    .map { it.invoke(null, inflater, parent, false) }
                    .getOrElse { binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) }
                // Null marks a success, so mapNotNull keeps only the failures.
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${generateSequence(e.targetException) { it.cause }.joinToString(" <- ")}"
            }
        }
        // The floor of 400 makes a scan that finds no bindings fail instead of passing with no
        // failures.
        assertTrue("${bindings.size} bindings, ${failures.size} fail:\n" + failures.joinToString("\n"),
            bindings.size > 400 && failures.isEmpty())
    }
}
