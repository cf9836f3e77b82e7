package standin

import com.lanvitix.connect.calverel.interaction.repository.APIService
import com.lanvitix.connect.calverel.interaction.repository.MockResponses
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Stand-in for the dash cam, a Wi-Fi device that the app reaches at [APIService.CALVEREL_BASE_URL]:
 * a MockWebServer dispatcher that answers the camera's HTTP/XML commands from its own state (files
 * on the card, setting values, clock, name, firmware). Commands whose reply never changes get the
 * app's own mock camera replies ([MockResponses]). Point the app at it with the system property
 * [APIService.BASE_URL_PROPERTY] set to the URL of [start]'s server.
 */
class CameraStandIn : Dispatcher() {

    /** A file on the card; bit 1 of [attr] marks it locked (read-only). */
    class CardFile(val name: String, val folder: String, val size: Int, val time: String, var attr: Int) {
        val path get() = "A:\\CARDV\\$folder\\$name"
        val content get() = ByteArray(size) { (it % 251).toByte() }
    }

    val files = mutableListOf(
        CardFile("20240301081500_000001A.MP4", "Video", 4096, "2024/03/01 08:15:00", 32),
        CardFile("20240302091000_000002A.JPG", "Photo", 1024, "2024/03/02 09:10:00", 32),
    )
    /** The current value of each setting, by command number, as set with `cmd=N&par=V`. */
    val values = mutableMapOf(1002 to 0, 2002 to 0, 2003 to 1, 2007 to 1, 2008 to 1, 2011 to 2, 3008 to 0)
    var ssid = "MyDashCam"
    var date = ""
    var time = ""
    var firmwareVersion = "EC3_202000318V1.3"
    var firmwareUpload: ByteArray? = null
    val capacity = 32_000_000_000L
    val requests = mutableListOf<String>()

    fun start(): MockWebServer = MockWebServer().also { it.dispatcher = this; it.start() }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        requests += request.path!!
        val cmd = url.queryParameter("cmd")?.toInt()
        val par = url.queryParameter("par")
        val str = url.queryParameter("str")
        if (request.method == "POST") {
            firmwareUpload = request.body.readByteArray()
            return MockResponse()
        }
        if (url.queryParameter("del") == "1") {
            val name = url.pathSegments.last()
            val found = files.removeIf { it.name == name } || firmwareUpload != null && name == FIRMWARE_FILE
            if (name == FIRMWARE_FILE) firmwareUpload = null
            return MockResponse().setResponseCode(if (found) 200 else 404)
        }
        if (cmd == null) {
            val file = files.find { url.pathSegments == listOf("CARDV", it.folder, it.name) }
                ?: return MockResponse().setResponseCode(404)
            return MockResponse().setBody(Buffer().write(file.content))
        }
        return when (cmd) {
            3016, 3018 -> status(cmd, 0)
            3003 -> status(cmd, 0).also { ssid = str!! }
            3005 -> status(cmd, 0).also { date = str!! }
            3006 -> status(cmd, 0).also { time = str!! }
            3010 -> status(cmd, 0).also { files.clear() }
            3013 -> status(cmd, if (firmwareUpload != null) 0 else -1)
            3012 -> reply(cmd, 0, "<String>$firmwareVersion</String>")
            3026 -> reply(cmd, 0, "<String>$FIRMWARE_FILE</String>")
            3017 -> reply(cmd, 0, "<Value>${capacity - files.sumOf { it.size.toLong() }}</Value>")
            3019 -> reply(cmd, 0, "<Value>5</Value>")
            3029 -> MockResponse().setBody("<LIST><SSID>$ssid</SSID><PASSPHRASE>12345678</PASSPHRASE></LIST>")
            3014 -> MockResponse().setBody(
                "<Function>" + values.entries.joinToString("") { "<Cmd>${it.key}</Cmd><Status>${it.value}</Status>" } +
                    "</Function>")
            3015 -> MockResponse().setBody("<LIST>" + files.joinToString("") {
                "<ALLFile><File><NAME>${it.name}</NAME><FPATH>${it.path}</FPATH><SIZE>${it.size}</SIZE>" +
                    "<TIMECODE>0</TIMECODE><TIME>${it.time}</TIME><ATTR>${it.attr}</ATTR></File></ALLFile>"
            } + "</LIST>")
            2019 -> MockResponse().setBody("<LIST><MovieLiveViewLink>${url.resolve("/live.mov")}</MovieLiveViewLink>" +
                "<PhotoLiveViewLink>${url.resolve("/live.jpg")}</PhotoLiveViewLink></LIST>")
            4003 -> status(cmd, if (files.removeIf { it.path == str && (it.attr and 1) == 0 }) 0 else -1)
            9118 -> {
                val file = files.find { it.path == str!!.substringBeforeLast(';') } ?: return status(cmd, -1)
                file.attr = if (str!!.endsWith(";1")) file.attr or 1 else file.attr and 1.inv()
                status(cmd, 0)
            }
            else -> if (par != null) status(cmd, 0).also { values[cmd] = par.toInt() } else
                MockResponses.getAllResponses()[APIService.CALVEREL_BASE_URL + request.path!!.removePrefix("/")]
                    ?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
    }

    private fun status(cmd: Int, status: Int) = reply(cmd, status, "")

    private fun reply(cmd: Int, status: Int, rest: String) =
        MockResponse().setBody("<Function><Cmd>$cmd</Cmd><Status>$status</Status>$rest</Function>")

    companion object {
        /** Where the camera keeps the firmware image to flash (its answer to command 3026). */
        const val FIRMWARE_FILE = "FW96658A.bin"
    }
}
