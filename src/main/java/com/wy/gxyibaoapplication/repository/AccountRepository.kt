/*
 * Empty open class with no members, holding no state or behavior.
 */
package com.wy.gxyibaoapplication.repository

open class AccountRepository {
}
