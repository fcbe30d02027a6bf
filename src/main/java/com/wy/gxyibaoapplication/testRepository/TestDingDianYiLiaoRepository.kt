package com.wy.gxyibaoapplication.testRepository

import com.wy.gxyibaoapplication.repository.DingDianYiLiaoRepository

/**
 * Inherits everything from DingDianYiLiaoRepository unchanged; nothing is overridden here.
 */
class TestDingDianYiLiaoRepository : DingDianYiLiaoRepository()
