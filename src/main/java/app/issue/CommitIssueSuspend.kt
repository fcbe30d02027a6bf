/*
 * Sends the issue form fields and image parts through the shared API service's registerSocial
 * call, as a suspend call.
 */
package app.issue

import app.network.ApiHolder
import okhttp3.RequestBody

internal suspend fun commitIssueSuspend(issueForm: HashMap<String, String>, issueImages: HashMap<String, RequestBody>) =
    ApiHolder.apiService.registerSocial(issueForm, issueImages)
