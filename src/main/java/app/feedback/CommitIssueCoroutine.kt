/*
 * Suspends while the shared repository service submits the feedback parameters and attached files.
 */
package app.feedback

import app.network.RepositoryProvider
import java.util.HashMap

suspend fun commitIssue(
    params: HashMap<String, String>,
    files: HashMap<String, lm.f0_2>,
): Any? = RepositoryProvider.service.submitFeedback(params, files)
