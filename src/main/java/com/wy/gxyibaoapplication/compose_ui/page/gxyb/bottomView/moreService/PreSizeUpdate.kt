package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService
