/*
 * Loads a list from the repository and splits it by each bean's isOpen value into two LiveData
 * lists, and also builds two fixed menu lists of city names that share one background image.
 * getZqUnlockData hands an ObserverResult to the repository and registers the result with
 * rxManager. The callbacks post the progress value and either the two split lists or a toast.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.bean.PelbeVikData
import com.wy.gxyibaoapplication.repository.PelbeVikRepository

class PelbeVikViewModel constructor(val repository: PelbeVikRepository) : BaseViewModel() {
    /**
     * Null until the first successful load. Each load replaces it with a new list rather than
     * appending.
     */
    var zqUnlockDataList = MutableLiveData<ArrayList<PelbeVikBean>?>(null)
    var zqLockDataList = MutableLiveData<ArrayList<PelbeVikBean>?>(null)


    fun getZqUnlockData() {
        // Both callbacks post this same value again. onError is not overridden, so a transport
        // failure is handled only by ObserverResult itself and leaves both lists unchanged.
        pDMessage.value = PDMessage(false, "")
        rxManager?.addObserver(repository.getPelbeVikList(object : ObserverResult<PelbeVikData>(this) {
            override fun onSuccess(code: String, data: PelbeVikData?) {
                pDMessage.value = PDMessage(false, "")

                val zqUnlockDataList = ArrayList<PelbeVikBean>()
                val zqLockDataList = ArrayList<PelbeVikBean>()
                // isOpen "0" goes to the unlock list and "1" to the lock list. Any other value,
                // including null, is dropped. Null data or a null pelbeVikBeanList still posts two
                // empty lists, so observers can tell a finished load from the initial null.
                data?.pelbeVikBeanList?.let {
                    it.forEach { bean ->
                        if (bean.isOpen == "0") {
                            zqUnlockDataList.add(bean)
                        } else if (bean.isOpen == "1") {
                            zqLockDataList.add(bean)
                        }
                    }
                }

                // The unlock list is assigned before the lock list, so an observer of the lock
                // list sees the unlock list already updated.
                this@PelbeVikViewModel.zqUnlockDataList.value = zqUnlockDataList
                this@PelbeVikViewModel.zqLockDataList.value = zqLockDataList
            }

            override fun onBusinessError(code: String, msg: String?) {
                pDMessage.value = PDMessage(false, "")

                // A null msg shows no toast.
                msg?.let { toast.value = ToastMessage(it) }
            }
        }))
    }

    /**
     * Builds a new list of four fixed entries on each call and does not use the loaded data, so
     * callers may change the result freely.
     */
    fun getZqUnlockListData(): ArrayList<MenuBean> {
        val list = ArrayList<MenuBean>()
        list.add(MenuBean("南宁市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("柳州市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("河池市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("百色市", R.mipmap.img_pelbevik_background))
        return list
    }

    /**
     * Builds ten fixed entries on each call, all using the same mipmap resource as the unlock
     * menu.
     */
    fun getZqLockListData(): ArrayList<MenuBean> {
        val list = ArrayList<MenuBean>()
        list.add(MenuBean("玉林市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("桂林市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("贺州市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("梧州市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("来宾市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("崇左市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("防城港市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("钦州市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("贵港市", R.mipmap.img_pelbevik_background))
        list.add(MenuBean("北海市", R.mipmap.img_pelbevik_background))
        return list
    }
}
