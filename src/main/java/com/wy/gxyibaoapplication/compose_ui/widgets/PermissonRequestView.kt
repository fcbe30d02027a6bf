/*
 * Helpers that gate app actions on runtime permissions and on privacy-policy consent, built on
 * Accompanist permission state, with MMKV as the persistent store and EventBus to signal other
 * screens. PermissionRequestView draws a message and a button while any permission in its list is
 * missing. PermissionCheck first checks consent, then permissions, and then either runs the
 * caller's continuation, launches the system dialog, or posts a message event. recordPermisson
 * keeps a persisted list of permissions already asked for, so that a permission seen for the first
 * time still goes to the system dialog. converPermissons2List adjusts permission lists to the SDK
 * level before they are turned into permission state.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import org.greenrobot.eventbus.EventBus

/**
 * One MMKV instance serves every function here, so the consent flag and the permission record are
 * read and written through the same store.
 */
private var mmkv = MMKV.defaultMMKV()

/**
 * Key under which the comma-joined names of permissions already requested are stored.
 */
val MMKV_PERMISSON_FIRST_RECORD = "permission_first_record"

/*
权限请求块
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRequestView(permissionList: List<String>) {
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    val multiplePermissionsState: MultiplePermissionsState = rememberMultiplePermissionsState(permissions = permissionList)

    // Once every permission is granted nothing is emitted, so the block disappears on the
    // recomposition that follows the grant.
    if (!multiplePermissionsState.allPermissionsGranted) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val coroutineScope = rememberCoroutineScope()

            val textToShow = getTextToShowGivenPermissions(
                multiplePermissionsState.revokedPermissions,
                multiplePermissionsState.shouldShowRationale
            )

            Text(textToShow)
            Spacer(Modifier.height(8.dp))

            // 不需要说明时打开系统设置，否则再次申请权限
            val requestPermissionButtonRegularFlow = remember(multiplePermissionsState) {
                {
                    if (!multiplePermissionsState.shouldShowRationale) {
                        // The settings screen is opened by whichever EventBus subscriber handles
                        // OPEN_SYSTEM_SETTING, not by this composable.
                        EventBus.getDefault().post(
                            EventBusPostData(
                                EventBusEnum.OPEN_SYSTEM_SETTING,
                                ""
                            )
                        )
                    } else {
                        multiplePermissionsState.launchMultiplePermissionRequest()
                    }
                }
            }

            Button(onClick = requestPermissionButtonRegularFlow) {
            }
        }
    }
}

/*
>>>判断权限状态(带用户协议)
multiplePermissionsState：多样权限状态
eventBusEnum：eventBus传递的信息类型
showYSZCFun：显示隐私政策弹窗方法
continueFun：全选的情况后续事件
cancelFun：未全选的情况后续事件
 */
@OptIn(ExperimentalPermissionsApi::class)
fun PermissionCheck(
    multiplePermissionsState: MultiplePermissionsState,
    eventBusEnum: EventBusEnum = EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM,
    showYSZCFun: () -> Unit = {},
    continueFun: () -> Unit,
    cancelFun: () -> Unit = {},
) {
    // The consent check applies only with the default event type; a caller passing any other
    // EventBusEnum skips straight to the permission checks.
    if (!mmkv.decodeBool(
            LoginViewModel.MMKV_USER_AGREE_YSZC,
            false
        ) && eventBusEnum == EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM
    ) {//未同意隐私政策时，先弹出隐私政策
        // On this branch neither continueFun nor cancelFun runs; the caller's hook and the
        // YSZC_DIALOG event both fire.
        showYSZCFun()
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.YSZC_DIALOG,
                ""
            )
        )
    } else if (multiplePermissionsState.allPermissionsGranted) {
        continueFun()//全权限已同意，请求方法
    } else {
        // cancelFun runs before any request is launched, so callers see the denial even when a
        // system dialog follows.
        cancelFun()
        // 之前未同意过，且需要负关注权限的，首次申请放行
        val riskyFirst = recordPermisson(multiplePermissionsState.permissions)
        if (!multiplePermissionsState.shouldShowRationale) {//首次申请则拉起系统请求，否则发送提示
            val textToShow = getTextToShowGivenPermissions(
                multiplePermissionsState.revokedPermissions,
                multiplePermissionsState.shouldShowRationale
            )
            // recordPermisson has already saved the new names, so this branch launches the dialog
            // once per new permission. For example, the first CAMERA check saves CAMERA and
            // returns true. A later check where no rationale is due returns false and posts the
            // denial text instead.
            if (riskyFirst) {
                multiplePermissionsState.launchMultiplePermissionRequest()
            } else {
                EventBus.getDefault().post(
                    EventBusPostData(
                        eventBusEnum,
                        textToShow
                    )
                )
            }
        } else {
            multiplePermissionsState.launchMultiplePermissionRequest()
        }
    }
}

/**
 * Compares each requested name with the stored comma-split list, appends names not yet present,
 * and returns true only if at least one was new. The updated list is written back only in that
 * case, so repeat calls with known permissions leave storage unchanged.
 */
@OptIn(ExperimentalPermissionsApi::class)
private fun recordPermisson(permissions: List<PermissionState>): Boolean {
    // 获取记录中的已申请权限列表
    var cacheList = mmkv.decodeString(MMKV_PERMISSON_FIRST_RECORD, "")
    val cacheListSplit = cacheList!!.split(",")
    var hasRecordNum = 0//记录数量
    var allowNewRecord = false//是否允许
    for (permissionState in permissions) {
        var hasRecord = false
        for (cacheRecord in cacheListSplit) {
            if (permissionState.permission == cacheRecord) {
                hasRecord = true
                hasRecordNum++
            }
        }
        if (!hasRecord) {
            LogUtil.Logi("第一次申请权限:" + permissionState.permission)
            cacheList = cacheList + "," + permissionState.permission
        }
    }
    // hasRecordNum counts matches, so it falls short of the list size exactly when some permission
    // had no stored entry.
    if (hasRecordNum < permissions.size) {// 有第一次申请权限的时候，允许拉起系统权限，然后更新记录
        allowNewRecord = true
        mmkv.encode(MMKV_PERMISSON_FIRST_RECORD, cacheList)
    }
    return allowNewRecord
}


/**
 * Builds the denial message from revoked permissions. When both coarse and fine location are
 * revoked, the later one is dropped so the shared location label appears once. Example: [CAMERA,
 * FINE, COARSE] loses index 2 and yields "权限已被拒绝: 相机访问,  获取位置信息 ". The last-but-one label is
 * followed by two spaces, the last by one. An empty list returns an empty string.
 */
@OptIn(ExperimentalPermissionsApi::class)
private fun getTextToShowGivenPermissions(
    permissions: List<PermissionState>,
    shouldShowRationale: Boolean
): String {
    val listToRemove: MutableList<PermissionState> = permissions.toMutableList()
    var hasCaution = false
    var needRemoveIndex = -1
    for (i in permissions.indices) {
        if (permissions[i].permission == Manifest.permission.ACCESS_COARSE_LOCATION || permissions[i].permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            if (!hasCaution) {
                hasCaution = true
            } else {
                needRemoveIndex = i
            }
        }
    }
    if (needRemoveIndex != -1) {
        listToRemove.removeAt(needRemoveIndex)
    }

    val revokedPermissionsSize = listToRemove.size
    // Returns early so no header without labels is produced.
    if (revokedPermissionsSize == 0) return ""

    val textToShow = StringBuilder()
    textToShow.append("权限已被拒绝: ")

    for (i in listToRemove.indices) {
        textToShow.append(translationPermison(listToRemove[i].permission))
        if (revokedPermissionsSize > 1 && i == revokedPermissionsSize - 2) {
            textToShow.append(",  ")
        } else if (i == revokedPermissionsSize - 1) {
            textToShow.append(" ")
        } else {
            textToShow.append(", ")
        }
    }
    return textToShow.toString()
}

/**
 * Maps known permission names to display labels; any other name is returned unchanged.
 */
private fun translationPermison(orgin: String): String {
    when (orgin) {
        Manifest.permission.READ_EXTERNAL_STORAGE -> {
            return "媒体文件访问"
        }

        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
            return ""
        }

        Manifest.permission.READ_MEDIA_IMAGES -> {
            return "媒体和文件访问"
        }

        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION -> {
            return "获取位置信息"
        }

        Manifest.permission.CAMERA -> {
            return "相机访问"
        }
    }
    return orgin
}

@OptIn(ExperimentalPermissionsApi::class)
fun hasPermission(
    multiplePermissionsState: MultiplePermissionsState,
    continueFun: () -> Unit,
    cancelFun: () -> Unit = {},
) {
    // Pure check with no request or event, unlike PermissionCheck.
    if (multiplePermissionsState.allPermissionsGranted) {
        continueFun()
    } else
        cancelFun()
}

//根据版本转化权限列表
fun converPermissons2List(vararg permissons: String): List<String> {
    val permissionList = mutableListOf<String>()
    // From API 33, READ_EXTERNAL_STORAGE becomes READ_MEDIA_IMAGES and WRITE_EXTERNAL_STORAGE is
    // dropped; below 33, POST_NOTIFICATIONS is dropped because it is a runtime permission only
    // from 33. Example on 33: (READ, WRITE, CAMERA) becomes [READ_MEDIA_IMAGES, CAMERA].
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {//13
        permissons.forEach {
            //替换读权限，去掉写权限
            if (Manifest.permission.READ_EXTERNAL_STORAGE == it) {
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE != it) {
                permissionList.add(it)
            }
        }
    } else {
        permissons.forEach {
            if (it != Manifest.permission.POST_NOTIFICATIONS) {
                permissionList.add(it)
            }
        }
    }
    return permissionList.toMutableList()
}

fun hasAgreeYSZC(notAgreeFun: () -> Unit = {}, continueFun: () -> Unit) {
    // Reads the same consent flag as PermissionCheck; a missing key counts as not agreed.
    if (mmkv.decodeBool(LoginViewModel.MMKV_USER_AGREE_YSZC, false)) {
        continueFun()
    } else {
        notAgreeFun()
    }
}

//是否同意隐私政策协议
fun hasAgreeYSZC(): Boolean {
    // Default false, so before any consent is stored this returns false.
    return mmkv.decodeBool(LoginViewModel.MMKV_USER_AGREE_YSZC, false)
}
