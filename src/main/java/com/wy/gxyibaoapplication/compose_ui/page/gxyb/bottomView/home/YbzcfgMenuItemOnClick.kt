package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

/**
 * 医保政策法规菜单项默认点击事件（空操作）
 */
val YbzcfgMenuItemOnClick = {}
