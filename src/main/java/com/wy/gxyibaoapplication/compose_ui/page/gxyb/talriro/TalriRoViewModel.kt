package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro

import androidx.navigation.NavHostController
import com.beltadex.lib_common.viewModel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import talriro.GhjLoader
import talriro.HospitalListLoader
import talriro.YyghLoader

class TalriRoViewModel(val talriRoRepository: TalriRoRepository) : BaseViewModel() {

    /**
     * The registration hospitals; starts as an empty list.
     */
    val hospitalListData = MutableStateFlow<ArrayList<HospitalBean>>(arrayListOf())

    val isRefreshing = MutableStateFlow(false)

    fun getGHHospitalListData() {
        launchIO { HospitalListLoader(this@TalriRoViewModel).load() }
    }

    /** 预约挂号 of one hospital branch, opened in gxyb_dr_web_h5. */
    fun getYYGHData(agencyId: String, branchNode: String, navCtrl: NavHostController) {
        launchIO { YyghLoader(this@TalriRoViewModel, agencyId, branchNode, navCtrl).load() }
    }

    /** 挂号记录 of one hospital branch, opened in gxyb_dr_web_h5. */
    fun getGHJLData(agencyId: String, branchNode: String, navCtrl: NavHostController) {
        launchIO { GhjLoader(this@TalriRoViewModel, agencyId, branchNode, navCtrl).load() }
    }
}
