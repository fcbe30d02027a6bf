/*
 * Passes both identifiers unchanged to RepositoryProvider.api.queryDzpzState and returns its
 * result.
 */
package app.privobex.ui2

import app.network.RepositoryProvider

suspend fun queryDzpzState(cAREA_ID: String,
    hospitalNo: String,) = RepositoryProvider.api.queryDzpzState(cAREA_ID, hospitalNo)
