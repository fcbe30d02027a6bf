/*
 * Suspends while the API service uploads the avatar form parts, returning the result untyped.
 */
package accountsetting

import app.network.RepositoryProvider
import java.util.HashMap
import okhttp3.RequestBody

internal suspend fun resetAvatar(data: HashMap<String, RequestBody>): Any? {
    return RepositoryProvider.apiService
        .uploadAvatar(data)
}
