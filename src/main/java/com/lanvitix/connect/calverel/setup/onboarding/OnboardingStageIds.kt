/*
 * Private constants whose values 1, 3 and 4 match the ids of the three OnboardingStage entries.
 */
package com.lanvitix.connect.calverel.setup.onboarding

private const val ENABLE_HOTSPOT = 1
private const val SELECT_DASH_CAM = 3
private const val NAME_DASH_CAM = 4
