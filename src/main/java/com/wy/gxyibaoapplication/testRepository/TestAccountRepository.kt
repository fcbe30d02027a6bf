/*
 * Subclasses AccountRepository and overrides nothing, so it behaves as its parent.
 */
package com.wy.gxyibaoapplication.testRepository

import com.wy.gxyibaoapplication.repository.AccountRepository

class TestAccountRepository : AccountRepository()
