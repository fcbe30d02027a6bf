/*
 * Value key for cache lookups: two instances are equal only when identity, name and slot all
 * match, and hashCode mixes the same three fields.
 */
package app.cachekey

import app.cache.CacheIdentity

class CacheKey(
    val key: CacheIdentity,

    /**
     * 缓存名称
     */
    val name: String?,

    /**
     * 缓存位置
     */
    val slot: Int
) : BaseKey() {

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is CacheKey) false
        else key == other.key && name == other.name && slot == other.slot
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null name contributes 0 to the hash, the same as a name whose hashCode is 0.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + slot.hashCode()
        return result
    }
}
