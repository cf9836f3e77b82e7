package com.lanvitix.connect.tyreinflator.interaction.helpers

/**
 * The settings that InteractionHelper is built with; nothing reads any yet.
 */
class HelperConfig
