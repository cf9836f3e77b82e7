package com.lanvitix.connect.tyreinflator.interaction.zensatra

// Default region code
private const val regionCode = "gb"
