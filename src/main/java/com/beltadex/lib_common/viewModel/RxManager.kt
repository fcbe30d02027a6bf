/*
 * Collects Rx observers in one CompositeDisposable so that they can all be disposed together.
 */
package com.beltadex.lib_common.viewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

class RxManager {
    private val compositeDisposable = CompositeDisposable()


    fun addObserver(observer: DisposableObserver<*>?) {
        if (observer != null) {
            compositeDisposable.add(observer)
        }
    }

    fun clear() {
        // Once disposed, any observer added later is disposed at once rather than kept.
        compositeDisposable.dispose()// 取消所有订阅
    }
}
