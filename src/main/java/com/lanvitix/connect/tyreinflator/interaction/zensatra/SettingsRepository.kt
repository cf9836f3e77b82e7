package com.lanvitix.connect.tyreinflator.interaction.zensatra

// Number of days after the last refresh before tyre data counts as expired
private const val expiryDays = 365
