package com.lanvitix.connect.calverel.interaction.repository

/**
 * isUsedInApp defaults to false, so a response is unused unless marked.
 */
data class MockResponse(val body: String, val isUsedInApp: Boolean = false)
