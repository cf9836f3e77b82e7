/*
 * Exposes the app version string to the UI by forwarding each request to the injected
 * AppVersionProvider, with nothing cached.
 */
package com.lanvitix.connect.applicationsupport

import androidx.lifecycle.ViewModel
import com.lanvitix.connect.dashboard.menu.AppVersionProvider
import javax.inject.Inject

class AppVersionViewModel @Inject constructor(private val appVersionRepository: AppVersionProvider) : ViewModel() {
    fun getAppVersion(): String {
        return appVersionRepository.getAppVersion()
    }
}
