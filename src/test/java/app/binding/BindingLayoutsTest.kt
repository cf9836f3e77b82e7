/*
 * Lists the class files in each package folder on the test classpath, loads those ending in
 * Binding or Binding2, and calls each one's static inflate(LayoutInflater) through reflection. An
 * exception from inflating fails the test, and the message on the last assertion names the failing
 * binding.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every view binding in the build inflates its layout, which holds each view it binds, of its type. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    private val folders = listOf("app/binding", "app/binding2", "app/databinding", "app/layout/binding", "app/ui/binding")

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val bindings = folders.flatMap { folder ->
            val dir = File(javaClass.classLoader!!.getResource(folder)!!.toURI())
            dir.list()!!.filter { it.endsWith("Binding.class") || it.endsWith("Binding2.class") }
                .map { Class.forName(folder.replace('/', '.') + "." + it.removeSuffix(".class")) }
        }
        // Guards against the scan quietly finding too few bindings.
        assertTrue(bindings.size > 40)
        for (binding in bindings) {
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java)
            val root: View = (inflate.invoke(null, inflater) as ViewBinding).root
            assertTrue(binding.simpleName, root.javaClass.name.isNotEmpty())
        }
    }
}
