/*
 * Checks the German FAQ screen against the app's own faqs_de.json asset. The test parses the
 * expected questions and answers, and opens the overview. It taps the footer's second button, then
 * compares the list's size and its first group with the asset. The +de qualifier switches
 * Robolectric's locale, and the companion starts DashCam before the class and stops it after.
 */
package com.lanvitix.connect.calverel.control

import app.binding2.ItemFaqGroupBinding
import app.binding2.DashboardTilesBinding
import app.binding2.IconLabelBinding
import app.binding2.ListScreenBinding
import app.binding2.TextPairBinding
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.await
import com.lanvitix.connect.calverel.DashCam
import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import com.lanvitix.connect.calverel.openOverview
import com.lanvitix.connect.calverel.row
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The FAQs, from the overview's footer, in the phone's language: groups that open to their answers. */
@RunWith(RobolectricTestRunner::class)
class CalveRelFAQsTest {
    @get:Rule val closes = ClosesTheApp()

    @Test
    @Config(qualifiers = "+de")
    fun groupsOpenToTheirAnswersInThePhonesLanguage() {
        val assets = RuntimeEnvironment.getApplication().assets
        // The asset's questions array sets how many groups the list must show. The !! makes a
        // missing key fail the test at once instead of later.
        val faqs = Json.parseToJsonElement(assets.open("faqs_de.json").reader().readText()).jsonObject["questions"]!!.jsonArray
        val first = faqs[0].jsonObject
        val activity = openOverview()
        val footer = DashboardTilesBinding.bind(activity.screen<CalveRelOverviewFragment>().requireView()).footer.binding
        // await hands back the button only once takeIf sees it enabled, so the tap never lands on
        // a disabled button.
        tap(await { footer.secondButton.takeIf { it.isEnabled } })
        val list = ListScreenBinding.bind(activity.screen<CalveRelFAQsFragment>().requireView()).recyclerView
        await { list.adapter!!.itemCount.takeIf { it == faqs.size } }

        val group = ItemFaqGroupBinding.bind(list.row(0)).listView
        // A closed group holds a single row, its question.
        assertEquals(1, group.adapter!!.itemCount)
        val toggle = IconLabelBinding.bind(group.row(0))
        assertEquals(first["question"]!!.jsonPrimitive.content, toggle.label.text)
        tap(toggle.root)

        val answers = first["answers"]!!.jsonArray
        // Opening the group adds one row per answer. For example, with two answers the count goes
        // from 1 to 3.
        assertEquals(1 + answers.size, group.adapter!!.itemCount)
        assertEquals(answers[0].jsonObject["answer"]!!.jsonPrimitive.content, TextPairBinding.bind(group.row(1)).leftText.text.toString())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startCamera() = DashCam.start()

        @AfterClass @JvmStatic
        fun stopCamera() = DashCam.stop()
    }
}
