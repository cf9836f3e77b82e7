/*
 * Puts each adapter in a real RecyclerView at 1080 by 1920 inside a Robolectric activity and lays
 * it out by hand, so tests can read child views straight away. The first test builds a two-column
 * grid from a Section of feature items and checks texts, span sizes, card visibility, click
 * reporting and a Section update. The second opens and closes an ExpandableGroup of vehicles under
 * a button and checks selection colours.
 */
package app.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.features.FeatureItem
import app.features.FullSpanFeatureItem
import app.features.HalfSpanFeatureItem
import com.lanvitix.connect.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vehicle.model.Vehicle

/** The app's list items shown in a RecyclerView as the dashboard and its vehicle list use them. */
@RunWith(RobolectricTestRunner::class)
class ListItemsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The layout manager goes in before the adapter, and layOut runs at once so the children exist
     * on return.
     */
    private fun show(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) =
        RecyclerView(activity).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            activity.setContentView(this, ViewGroup.LayoutParams(1080, 1920))
            layOut()
        }

    /**
     * Measures and lays out directly, so childCount and getChildAt reflect the adapter's current
     * items; it is called again after each change.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun featureGridShowsSectionUpdatesAndReportsClicks() {
        val section = Section().apply {
            add(HalfSpanFeatureItem("dash_cam", R.string.views_first, R.drawable.views_placeholder, true))
            add(HalfSpanFeatureItem("tyre_inflator", R.string.views_second, R.drawable.views_placeholder, false))
            add(FullSpanFeatureItem("charger", R.string.views_third, R.drawable.views_placeholder, false))
        }
        val clicked = mutableListOf<Any?>()
        val adapter = GroupieAdapter().apply {
            // Must equal the grid's two columns: the lookup then gives a half-span item 1 and a
            // full-span item 2.
            spanCount = 2
            setOnItemClickListener { item, _ -> clicked += item.extras[FeatureItem.FEATURE_ID] }
            add(section)
        }
        val list = show(adapter, GridLayoutManager(activity, 2).apply { spanSizeLookup = adapter.spanSizeLookup })

        assertEquals(listOf("First", "Second", "Third"), list.texts(R.id.card_text))
        assertEquals(listOf(1, 1, 2), (0..2).map { adapter.spanSizeLookup.getSpanSize(it) })
        // The last constructor argument, true for the first item and false for the second, shows
        // as VISIBLE or INVISIBLE on card_view.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.card_view)!!.visibility })

        list.getChildAt(1).performClick()
        assertEquals(listOf("tyre_inflator"), clicked)

        // Replacing the contents leaves only the charger; the list shows it after the next layOut.
        section.update(listOf(FullSpanFeatureItem("charger", R.string.views_third, R.drawable.views_placeholder, false)))
        list.layOut()
        assertEquals(listOf("Third"), list.texts(R.id.card_text))
    }

    @Test
    fun addButtonExpandsTheVehiclesAndAVehicleClickSelectsIt() {
        val selected = mutableListOf<SelectableItem<*>>()
        // lateinit because the header's click handler refers to the group it heads.
        lateinit var group: ExpandableGroup
        val vehicles = listOf(vehicle(1, "Family car"), vehicle(2, "Van")).map { v ->
            VehicleItem(v, false) { item -> selected += item }
        }
        group = ExpandableGroup(ButtonItem { group.onToggleExpanded() }).apply { addAll(vehicles) }
        val list = show(GroupieAdapter().apply { add(group) }, LinearLayoutManager(activity))
        // Collapsed, only the header is shown.
        assertEquals(1, list.childCount)

        list.getChildAt(0).performClick()
        list.layOut()
        // Expanded: the header plus two vehicles, so child 2 is the Van.
        assertEquals(3, list.childCount)
        val names = (1..2).map { list.getChildAt(it).findViewById<TextView>(R.id.item_hint)!!.text.toString() }
        assertEquals(listOf("Family car", "Van"), names)

        list.getChildAt(2).performClick()
        assertEquals(listOf<Item<*>>(vehicles[1]), selected)
        // The click only reports the item; the test then tells every item which one is selected
        // before reading colours.
        vehicles.forEach { it.onItemSelected(selected.single()) }
        val colours = (1..2).map { (list.getChildAt(it) as androidx.cardview.widget.CardView).cardBackgroundColor.defaultColor }
        assertEquals(listOf(activity.getColor(R.color.card_background), activity.getColor(R.color.selected_card_background)), colours)

        list.getChildAt(0).performClick()
        list.layOut()
        assertEquals(1, list.childCount)
    }

    /**
     * orderPositionValue follows the id; only the id and name differ between vehicles.
     */
    private fun vehicle(id: Int, name: String) = Vehicle(
        vehicleId = id, vehicleMid = null, vehicleName = name, vehicleManufacturer = "Make", vehicleModel = "Model",
        vehicleRegistration = "AB12 CDE", vehicleImagePath = null, registrationCountry = "GB", orderPositionValue = id
    )
}
