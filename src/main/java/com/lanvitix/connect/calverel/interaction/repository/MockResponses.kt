/*
 * Each reply body is a string constant; buildMockResponses pairs each request URL with a
 * MockResponse wrapper around one of them, and the two public accessors turn that into a map from
 * URL to body text. getAllResponses keeps every entry, while getEnabledResponses keeps only those
 * whose isUsedInAppFlag is true, so the MockApiFactory server answers every listed URL while
 * MockInterceptor answers only the enabled ones. No state is kept: every accessor call rebuilds
 * the map from the constants.
 */
package com.lanvitix.connect.calverel.interaction.repository

/**
 * Canned calverel XML replies keyed by full request URL; both MockApiFactory and MockInterceptor
 * look them up by exact string match, so query order and parameters must match the real request.
 */
object MockResponses {
    /**
     * Being const lets it be interpolated into the other const strings here; it appears in both
     * file entries of FILE_LIST_RESPONSE and as the path segment of the 4005 lookup key.
     */
    const val VIDEO_FILE_NAME = "20190101000009_000001A.MP4"
    /**
     * Every key starts with this prefix, trailing slash included, giving keys like BASE_URL
     * followed by "?custom=1&cmd=3016"; MockDispatcher hard-codes the same prefix, so the two must
     * change together.
     */
    private const val BASE_URL = "http://192.168.1.254/"

    /**
     * Minimal reply shape shared by the 3016, 3018 and 3001 constants: the echoed Cmd plus Status
     * 0 and no payload.
     */
    private const val RESPONSE_3016 = """<Function>
<Cmd>3016</Cmd>
<Status>0</Status>
</Function>"""

    private const val WIFI_CONFIG_RESPONSE = """<LIST>
<SSID>MyDashCam</SSID>
<PASSPHRASE>12345678</PASSPHRASE>
</LIST>"""

    private const val RESPONSE_3018 = """<Function>
<Cmd>3018</Cmd>
<Status>0</Status>
</Function>"""

    private const val RESPONSE_3017 = """<Function>
<Cmd>3017</Cmd>
<Status>0</Status>
<Value>63669000000</Value>
</Function>"""

    private const val RESPONSE_3001 = """<Function>
<Cmd>3001</Cmd>
<Status>0</Status>
</Function>"""

    /**
     * Raw string, so the backslashes in FPATH stay literal and VIDEO_FILE_NAME is substituted at
     * compile time; the list holds two ALLFile blocks describing the same file.
     */
    private const val FILE_LIST_RESPONSE = """<LIST><ALLFile><File>
<NAME>$VIDEO_FILE_NAME</NAME>
<FPATH>A:\CARDV\Video\$VIDEO_FILE_NAME</FPATH>
<SIZE>168034304</SIZE>
<TIMECODE>1310785562</TIMECODE>
<TIME>2019/01/01 00:00:52</TIME>
<ATTR>32</ATTR>
</File></ALLFile>
<ALLFile><File>
<NAME>$VIDEO_FILE_NAME</NAME>
<FPATH>A:\CARDV\Video\$VIDEO_FILE_NAME</FPATH>
<SIZE>168034304</SIZE>
<TIMECODE>1310785562</TIMECODE>
<TIME>2019/01/01 00:00:52</TIME>
<ATTR>32</ATTR>
</File></ALLFile></LIST>"""

    /**
     * Built by concatenation with explicit newlines instead of a raw string, giving the same line
     * layout as the other Function replies; the String element packs width, height and length into
     * one comma-separated text.
     */
    private const val VIDEO_INFO_RESPONSE =
        "<Function>\n" +
                "<Cmd>4005</Cmd>\n" +
                "<Status>0</Status>\n" +
                "<String>Width:1920, Height:1080, Length:51 sec</String>\n" +
                "</Function>"

    /**
     * Unlike the Function replies above, this body repeats Cmd and Status pairs under one Function
     * element, so they can only be matched by position: the first Cmd goes with the first Status,
     * and so on.
     */
    private const val CAPABILITIES_RESPONSE = """<?xml version="1.0" encoding="UTF-8" ?>
<Function>
<Cmd>1002</Cmd>
<Status>0</Status>
<Cmd>2016</Cmd>
<Status>0</Status>
<Cmd>2001</Cmd>
<Status>0</Status>
<Cmd>2002</Cmd>
<Status>0</Status>
<Cmd>2003</Cmd>
<Status>0</Status>
<Cmd>2004</Cmd>
<Status>1</Status>
<Cmd>2005</Cmd>
<Status>6</Status>
<Cmd>2020</Cmd>
<Status>50</Status>
<Cmd>2021</Cmd>
<Status>0</Status>
<Cmd>2022</Cmd>
<Status>8000</Status>
<Cmd>2023</Cmd>
<Status>0</Status>
<Cmd>2024</Cmd>
<Status>0</Status>
<Cmd>2006</Cmd>
<Status>0</Status>
<Cmd>2007</Cmd>
<Status>0</Status>
<Cmd>2008</Cmd>
<Status>1</Status>
<Cmd>2011</Cmd>
<Status>3</Status>
<Cmd>2012</Cmd>
<Status>1</Status>
<Cmd>3007</Cmd>
<Status>0</Status>
<Cmd>3008</Cmd>
<Status>0</Status>
<Cmd>3009</Cmd>
<Status>0</Status>
<Cmd>3028</Cmd>
<Status>0</Status>
<Cmd>3033</Cmd>
<Status>0</Status>
<Cmd>8114</Cmd>
<Status>1</Status>
<Cmd>8115</Cmd>
<Status>1</Status>
<Cmd>9123</Cmd>
<Status>0</Status>
<Cmd>9117</Cmd>
<Status>1</Status>
<Cmd>9124</Cmd>
<Status>0</Status>
</Function>"""

    /**
     * Each Item ties a Cmd to a Name and a MenuList of Index/Id options; indices are not always
     * contiguous (LANGUAGE skips 3, 6, 7 and 9), so an option must be found by its Index value,
     * not its list position. The closing CHK element sits beside the items inside LIST.
     */
    private const val MENU_LIST_RESPONSE = """<?xml version="1.0" encoding="UTF-8" ?>
<LIST>
<Item>
<Cmd>1002</Cmd>
<Name>PHOTO_SIZE</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>10M</Id>
</Option>
<Option>
<Index>1</Index>
<Id>8M</Id>
</Option>
<Option>
<Index>2</Index>
<Id>3M</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>2002</Cmd>
<Name>MOVIE_SIZE</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>1920x1080P30</Id>
</Option>
<Option>
<Index>1</Index>
<Id>1280x720P30</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>2003</Cmd>
<Name>MOVIE_CYCLIC_REC</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>3MIN</Id>
</Option>
<Option>
<Index>1</Index>
<Id>5MIN</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>2004</Cmd>
<Name>MOVIE_WDR</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>OFF</Id>
</Option>
<Option>
<Index>1</Index>
<Id>ON</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>2005</Cmd>
<Name>EV</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>+2.0</Id>
</Option>
<Option>
<Index>1</Index>
<Id>+1.6</Id>
</Option>
<Option>
<Index>2</Index>
<Id>+1.3</Id>
</Option>
<Option>
<Index>3</Index>
<Id>+1.0</Id>
</Option>
<Option>
<Index>4</Index>
<Id>+0.6</Id>
</Option>
<Option>
<Index>5</Index>
<Id>+0.3</Id>
</Option>
<Option>
<Index>6</Index>
<Id>0.0</Id>
</Option>
<Option>
<Index>7</Index>
<Id>-0.3</Id>
</Option>
<Option>
<Index>8</Index>
<Id>-0.6</Id>
</Option>
<Option>
<Index>9</Index>
<Id>-1.0</Id>
</Option>
<Option>
<Index>10</Index>
<Id>-1.3</Id>
</Option>
<Option>
<Index>11</Index>
<Id>-1.6</Id>
</Option>
<Option>
<Index>12</Index>
<Id>-2.0</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>2006</Cmd>
<Name>MOVIE_MOTION_DET</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>OFF</Id>
</Option>
<Option>
<Index>1</Index>
<Id>ON</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>2007</Cmd>
<Name>MOVIE_AUDIO</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>OFF</Id>
</Option>
<Option>
<Index>1</Index>
<Id>ON</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>2008</Cmd>
<Name>MOVIE_DATEIMPRINT</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>OFF</Id>
</Option>
<Option>
<Index>1</Index>
<Id>ON</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>2011</Cmd>
<Name>GSENSOR</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>OFF</Id>
</Option>
<Option>
<Index>1</Index>
<Id>LOW</Id>
</Option>
<Option>
<Index>2</Index>
<Id>MED</Id>
</Option>
<Option>
<Index>3</Index>
<Id>HIGH</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>3007</Cmd>
<Name>AUTO_POWER_OFF</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>ON</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>3008</Cmd>
<Name>LANGUAGE</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>EN</Id>
</Option>
<Option>
<Index>1</Index>
<Id>FR</Id>
</Option>
<Option>
<Index>2</Index>
<Id>ES</Id>
</Option>
<Option>
<Index>4</Index>
<Id>DE</Id>
</Option>
<Option>
<Index>5</Index>
<Id>IT</Id>
</Option>
<Option>
<Index>8</Index>
<Id>RU</Id>
</Option>
<Option>
<Index>10</Index>
<Id>PL</Id>
</Option>
<Option>
<Index>11</Index>
<Id>CZ</Id>
</Option>
<Option>
<Index>12</Index>
<Id>PL</Id>
</Option>
<Option>
<Index>13</Index>
<Id>CZ</Id>
</Option>
<Option>
<Index>14</Index>
<Id>PL</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>3009</Cmd>
<Name>TV_MODE</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>NTSC</Id>
</Option>
<Option>
<Index>1</Index>
<Id>PAL</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>8115</Cmd>
<Name>STOP_PARKING</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>OFF</Id>
</Option>
<Option>
<Index>1</Index>
<Id>LOW</Id>
</Option>
<Option>
<Index>2</Index>
<Id>MED</Id>
</Option>
<Option>
<Index>3</Index>
<Id>HIGH</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>9123</Cmd>
<Name>NIGHT_MODE</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>OFF</Id>
</Option>
<Option>
<Index>1</Index>
<Id>ON</Id>
</Option>
<Option>
<Index>2</Index>
<Id>AUTO</Id>
</Option>
</MenuList>
</Item>
<Item>
<Cmd>9124</Cmd>
<Name>GPS</Name>
<MenuList>
<Option>
<Index>0</Index>
<Id>MPH</Id>
</Option>
<Option>
<Index>1</Index>
<Id>KPH</Id>
</Option>
</MenuList>
</Item>
<CHK>2CEA</CHK>
</LIST>"""

    private const val FIRMWARE_VERSION_RESPONSE = """<Function>
<Cmd>3012</Cmd>
<Status>0</Status>
<String>EC3_202000318V1.3</String>
</Function>"""

    /**
     * Keys must equal the request URL text exactly: parameter order, the "custom=1" part and
     * trailing "&par=2" or "&str=all" all count, so "?cmd=3016&custom=1" finds nothing. If a key
     * were repeated, mapOf would keep only the last value.
     */
    private fun buildMockResponses() = mapOf(
        "${BASE_URL}?custom=1&cmd=3016" to MockResponse(bodyText = RESPONSE_3016),
        "${BASE_URL}?custom=1&cmd=3029" to MockResponse(bodyText = WIFI_CONFIG_RESPONSE),
        "${BASE_URL}?custom=1&cmd=3018" to MockResponse(bodyText = RESPONSE_3018),
        "${BASE_URL}?custom=1&cmd=3017" to MockResponse(bodyText = RESPONSE_3017),
        "${BASE_URL}?custom=1&cmd=3001&par=2" to MockResponse(bodyText = RESPONSE_3001),
        "${BASE_URL}?custom=1&cmd=3015" to MockResponse(bodyText = FILE_LIST_RESPONSE),
        "${BASE_URL}$VIDEO_FILE_NAME?custom=1&cmd=4005" to MockResponse(bodyText = VIDEO_INFO_RESPONSE),
        "${BASE_URL}?custom=1&cmd=3014" to MockResponse(bodyText = CAPABILITIES_RESPONSE),
        "${BASE_URL}?custom=1&cmd=3031&str=all" to MockResponse(bodyText = MENU_LIST_RESPONSE),
        "${BASE_URL}?custom=1&cmd=3012" to MockResponse(bodyText = FIRMWARE_VERSION_RESPONSE),
    )

    /**
     * Keeps only entries with isUsedInAppFlag set, then drops the wrapper so callers get URL to
     * body text; this is the map MockInterceptor consults.
     */
    fun getEnabledResponses() = buildMockResponses()
        .filter { it.value.isUsedInAppFlag }
        .mapValues { it.value.bodyText }

    /**
     * Same map without the flag filter, as used by MockDispatcher; it is a superset of
     * getEnabledResponses.
     */
    fun getAllResponses() = buildMockResponses()
        .mapValues { it.value.bodyText }
}
