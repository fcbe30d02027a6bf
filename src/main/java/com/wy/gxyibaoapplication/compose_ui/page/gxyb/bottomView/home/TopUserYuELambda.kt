/*
 * Composable that calls topUserYuE with the given HomeViewModel and adds nothing of its own.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable

@Composable
internal fun TopUserYuELambda(homeVM: HomeViewModel) { topUserYuE(homeVM) }
