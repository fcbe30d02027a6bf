/*
 * Holds an update-toast flag and a coroutine demo that logs which threads its steps run on.
 * coroutinesTest launches on viewModelScope, logs the launching thread, then runs test1 and test2
 * one after the other. Each blocks an IO thread for two seconds before logging.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.viewModelScope

import com.beltadex.lib_common.util.LogUtil.Logi
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.repository.AccountRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel(val repository: AccountRepository) : BaseViewModel() {

    var showUpdateAPPToast:Boolean = false

    /**
     * 协程
     */
    fun coroutinesTest(){
        viewModelScope.launch {

            Thread.currentThread().apply {
                Logi("thread:${this.name}","myThread")
            }
            // test2 starts only after test1 returns, so its log comes about four seconds after
            // launch.
            test1()
            test2()


        }
    }

    suspend fun test1(){
        withContext(Dispatchers.IO){
            Thread.sleep(2000)
            Thread.currentThread().apply {
                Logi("test1-thread:${this.name}","myThread")
            }
        }
    }

    suspend fun test2(){
        withContext(Dispatchers.IO){
            Thread.sleep(2000)
            Thread.currentThread().apply {
                Logi("test2-thread:${this.name}","myThread")
            }
        }
    }





}
