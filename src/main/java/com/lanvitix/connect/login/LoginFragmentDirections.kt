/*
 * Supplies the navigation directions the login fragment uses to reach the main destination.
 */
package com.lanvitix.connect.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.R

class LoginFragmentDirections private constructor() {
	companion object {
		
		fun actionToMain(): NavDirections = ActionOnlyNavDirections(R.id.to_main)
	}
}
