/*
 * Injectable repository that adds no members and relies entirely on BaseRepository.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.beltadex.lib_common.net.BaseRepository

import javax.inject.Inject

class AuthorizationRepository @Inject constructor(): BaseRepository()
