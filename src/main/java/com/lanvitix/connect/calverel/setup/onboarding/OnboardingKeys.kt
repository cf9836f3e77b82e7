/*
 * Bundle key under which restorePosition reads the onboarding pager position.
 */
package com.lanvitix.connect.calverel.setup.onboarding

const val POSITION_KEY = "position"
