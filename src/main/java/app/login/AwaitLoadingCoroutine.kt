/*
 * Scrolls the referenced ScrollState as far as it goes by requesting Int.MAX_VALUE.
 */
package app.login

import kotlin.jvm.internal.Ref.ObjectRef
import androidx.compose.foundation.ScrollState

internal suspend fun awaitLoading(
        resultRef: ObjectRef<ScrollState>,
    ) {
        resultRef.element.scrollTo(Int.MAX_VALUE)
    }
