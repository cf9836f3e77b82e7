package com.lanvitix.connect.calverel.interaction.repository

import app.api.FileInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalveRelRepositoryImpl
@Inject
constructor(
    private val config: Config,
    private val dateTimeHelper: DateTimeHelper
) : CalveRelRepository {

    // Orders files newest first by their parsed time
    private inner class FileDateComparator : Comparator<FileInfo> {
        /**
         * The arguments are swapped in compareValues so later times sort first; null parse results
         * sort last.
         */
        override fun compare(first: FileInfo, second: FileInfo): Int {
            val date = dateTimeHelper.parseTime(first.time)
            val date2 = dateTimeHelper.parseTime(second.time)
            return compareValues(date2, date)
        }
    }
}
