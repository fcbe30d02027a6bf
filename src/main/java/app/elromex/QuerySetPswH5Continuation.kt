/*
 * Suspend wrapper that sends the request held in a mutable reference to the shared API service.
 */
package app.elromex

import app.network.ApiHolder
import app.network.model.EcUrlRequest
import kotlin.jvm.internal.Ref

/**
 * The reference is read only when the call runs, so the request stored in it at that moment is the
 * one sent.
 */
suspend fun querySetPswH5(it: Ref.ObjectRef<EcUrlRequest>) = ApiHolder.apiService
        .genChannelEcUrl(it.element)
