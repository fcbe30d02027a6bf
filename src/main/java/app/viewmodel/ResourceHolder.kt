/*
 * Holds one TaskCache, created anew with each holder.
 */
package app.viewmodel

import tasks.TaskCache

class ResourceHolder {
    val store = TaskCache()
}
