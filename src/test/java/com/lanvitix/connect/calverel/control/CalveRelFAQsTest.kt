package com.lanvitix.connect.calverel.control

import app.binding2.CardListBinding2
import app.binding2.IconLabelBinding
import app.binding2.ListScreenBinding
import app.binding2.TextPairBinding
import com.lanvitix.connect.calverel.DashCamScreens
import com.lanvitix.connect.calverel.DashCamScreens.Companion.await
import com.lanvitix.connect.calverel.DashCamScreens.Companion.row
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The FAQs in the phone's language: groups that open to their answers. */
@RunWith(RobolectricTestRunner::class)
class CalveRelFAQsTest {
    private val screens = DashCamScreens()

    @After
    fun stop() = screens.stop()

    @Test
    @Config(qualifiers = "de")
    fun groupsOpenToTheirAnswersInThePhonesLanguage() {
        val faqs = Json.parseToJsonElement(screens.context.assets.open("faqs_de.json").reader().readText()).jsonObject["questions"]!!.jsonArray
        val first = faqs[0].jsonObject
        val host = screens.open(R.xml.calverel_graph, R.id.calveRelFAQsFragment)
        val list = ListScreenBinding.bind(host.screen<CalveRelFAQsFragment>().requireView()).recyclerView
        await { list.adapter!!.itemCount.takeIf { it == faqs.size } }

        val group = CardListBinding2.bind(list.row(0)).listView
        assertEquals(1, group.adapter!!.itemCount)
        val toggle = IconLabelBinding.bind(group.row(0))
        assertEquals(first["question"]!!.jsonPrimitive.content, toggle.label.text)
        toggle.root.performClick()

        val answers = first["answers"]!!.jsonArray
        assertEquals(1 + answers.size, group.adapter!!.itemCount)
        assertEquals(answers[0].jsonObject["answer"]!!.jsonPrimitive.content, TextPairBinding.bind(group.row(1)).leftText.text.toString())
    }
}
