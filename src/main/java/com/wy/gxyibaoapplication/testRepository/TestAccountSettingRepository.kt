/*
 * Subclasses AccountSettingRepository, hands its UserFingerprintLoginDao straight to the parent
 * constructor and overrides nothing.
 */
package com.wy.gxyibaoapplication.testRepository

import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.repository.AccountSettingRepository

class TestAccountSettingRepository(private val dao: UserFingerprintLoginDao) :
    AccountSettingRepository(dao)
