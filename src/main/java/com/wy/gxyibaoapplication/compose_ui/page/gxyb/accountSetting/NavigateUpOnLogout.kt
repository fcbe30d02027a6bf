/*
 * Flow collector that navigates up whenever a null login user is emitted, treating null as logged
 * out.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.LoginUser

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateUpOnLogout(private val navCtrl: NavHostController) : FlowCollector<LoginUser?> {
	override suspend fun emit(value: LoginUser?) {
		// Non-null users leave navigation as it is.
		if (value == null) navCtrl.navigateUp()
	}
}
