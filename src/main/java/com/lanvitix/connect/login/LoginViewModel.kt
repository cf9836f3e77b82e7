/*
 * Empty injectable view model for login that holds no state.
 */
package com.lanvitix.connect.login

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LoginViewModel @Inject constructor() : ViewModel() {

}
