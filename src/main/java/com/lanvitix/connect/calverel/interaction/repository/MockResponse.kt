package com.lanvitix.connect.calverel.interaction.repository

/**
 * isUsedInAppFlag defaults to false, so a response is unused unless marked.
 */
data class MockResponse(val bodyText: String, val isUsedInAppFlag: Boolean = false)
