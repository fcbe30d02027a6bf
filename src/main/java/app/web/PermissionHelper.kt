/*
 * Runs the permission flow shared by the web screens and adjusts permission lists to the running
 * Android version. requestPermissionsFlow first checks the user_agree_yszc flag in MMKV. Then,
 * based on a_2's d() and a(), it calls onGranted, calls e(), or hands a refusal message to
 * c_2.c().g. A record under firstRecordKey tracks permission strings seen before, and any new one
 * makes the flow call e() instead of posting the message.
 */
package app.web

import android.Manifest
import android.os.Build
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.mmkv.MMKV
import log.Logger
import permission.lifecycle.a_2
import permission.lifecycle.k_2
import uh.c_2

object PermissionHelper {

    val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * The value under this key is a comma-joined list of permission strings, which
     * requestPermissionsFlow appends to.
     */
    val firstRecordKey = "permission_first_record"

    /**
     * Each call takes exactly one outcome: showYSZCFun plus the YSZC_DIALOG post, onGranted, or
     * cancelFun followed by either e() or a message post. Any eventBusEnum other than
     * GXYB_SEND_SNACKBAR_SYSTEM skips the agreement check and becomes the type of the refusal
     * message.
     */
    fun requestPermissionsFlow(
        multiplePermissionsState: a_2,
        eventBusEnum: EventBusEnum= EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM,
        showYSZCFun: () -> Unit = UnitAction,
        onGranted: () -> Unit,
        cancelFun: () -> Unit = EmptyAction,
    ) {
        val agree = mmkv.decodeBool("user_agree_yszc", false)
        // A missing flag counts as not agreed; the check applies only with the default
        // eventBusEnum.
        if (!agree&&eventBusEnum==EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM) {
            showYSZCFun.invoke()
            c_2.c().g(EventBusPostData(EventBusEnum.YSZC_DIALOG, ""))
        } else {
            if (multiplePermissionsState.d()) {
                onGranted()
            }else{
                // cancelFun runs before any record or message work, so callers reset their state
                // even when e() follows.
                cancelFun()
                val permissions: List<k_2> =
                    multiplePermissionsState.c()

                val firstRecordMmvl = mmkv.decodeString(firstRecordKey)
                var t = firstRecordMmvl
                val firstRecords =
                    firstRecordMmvl.split(",")
                // 统计已记录过的权限，未记录的追加到记录中
                var index=0
                var many=false
                for (per in permissions) {
                    var b=false
                    for (restrictedPer in firstRecords) {
                        if(per.b()==restrictedPer){
                            index++
                            b=true
                        }
                    }
                    if(!b){
                        Logger.log("第一次申请权限:" + per.b())
                        t += "," + per.b()
                    }
                }

                // Fewer matches than strings means something was appended, so the longer record is
                // saved and many is set. Example: record ",android.permission.CAMERA" with CAMERA
                // and READ_MEDIA_IMAGES gives index 1 < 2 and saves
                // ",android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES".
                if(index<permissions.size){
                    mmkv.encode(firstRecordKey, t)
                    many=true
                }


                // When a() is false, the entries from b() become the refusal message; otherwise
                // e() is called directly.
                if (!multiplePermissionsState.a()) {
                    val revokedPermissions: List<k_2> =
                        multiplePermissionsState.b()
                    multiplePermissionsState.a()
                    val localPermissions = revokedPermissions.toMutableList()

                    // 两个定位权限只保留第一个
                    var have = -1
                    var found = false
                    // found marks the first location entry and have keeps the index of the last
                    // later one, so only that one is removed; with exactly two location entries,
                    // the first stays.
                    for (i in localPermissions.indices) {
                        if (localPermissions[i].b() == Manifest.permission.ACCESS_COARSE_LOCATION
                            || localPermissions[i].b() == Manifest.permission.ACCESS_FINE_LOCATION
                        ) {
                            if (!found) {
                                found = true
                            } else {
                                have = i
                            }

                        }
                    }
                    if (have != -1) {
                        localPermissions.removeAt(have)
                    }

                    val size = localPermissions.size
                    var rejectLocation =
                        if (size == 0) {
                            ""
                        } else {
                            val builder =
                                StringBuilder("权限已被拒绝: ")
                            for (b in localPermissions.indices) {
                                val permission =
                                    localPermissions[b].b()
                                // Listed strings get display labels. WRITE_EXTERNAL_STORAGE maps
                                // to an empty label but still receives a separator, and unlisted
                                // strings appear as they are.
                                val name = when (permission) {
                                    Manifest.permission.CAMERA -> "相机访问"
                                    Manifest.permission.READ_EXTERNAL_STORAGE -> "媒体文件访问"
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> ""
                                    Manifest.permission.ACCESS_COARSE_LOCATION -> "获取位置信息"
                                    Manifest.permission.ACCESS_FINE_LOCATION -> "获取位置信息"
                                    Manifest.permission.READ_MEDIA_IMAGES ->"媒体和文件访问"
                                    else -> permission
                                }

                                builder.append(name)
                                //避免出现逗号
                                when (size > 1 && b == size - 2) {
                                    true -> builder.append(",  ")
                                    else -> when (b == size - 1) {
                                        true -> builder.append(" ")
                                        else -> builder.append(", ")
                                    }

                                }


                            }
                            builder.toString()
                        }
                    // A newly recorded permission leads to e() instead of the post; the message
                    // goes to c_2.c().g only when every string was already recorded.
                    if (many) {
                        multiplePermissionsState.e()
                    }else {
                        c_2.c().g(EventBusPostData(eventBusEnum, rejectLocation))
                    }



                }else{
                    multiplePermissionsState.e()
                }
            }
        }
    }




    //android13以后适配
    fun adjustPermissions(vararg _permissions: String?): ArrayList<String?> {
        // Builds a new list in input order, keeping null entries. On API 33+,
        // READ_EXTERNAL_STORAGE becomes READ_MEDIA_IMAGES and WRITE_EXTERNAL_STORAGE is dropped;
        // below 33, only POST_NOTIFICATIONS is dropped. Example: CAMERA, READ_EXTERNAL_STORAGE,
        // WRITE_EXTERNAL_STORAGE, POST_NOTIFICATIONS give CAMERA, READ_MEDIA_IMAGES,
        // POST_NOTIFICATIONS on API 33.
        val permissions = ArrayList<String?>()
        if (Build.VERSION.SDK_INT >= 33) {
            // 如果是 Android 13 或更高版本，调整权限
            for (permission in _permissions) {
                if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    // 替换为 READ_MEDIA_IMAGES
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                } else if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    // 移除 WRITE_EXTERNAL_STORAGE 权限
                } else {
                    // 保留其他权限
                    permissions.add(permission)
                }
            }
        } else {
            // 如果是 Android 12 或更低版本，移除 POST_NOTIFICATIONS，保留其余权限
            for (permission in _permissions) {
                if (permission != Manifest.permission.POST_NOTIFICATIONS) {
                    permissions.add(permission)
                }
            }
        }
        return permissions.toMutableList() as ArrayList<String?>
    }

    /**
     * 检查隐私协议是否已同意，未同意时执行对应的回调
     * @param notAgreeFun 未同意隐私协议时的回调（如弹出隐私协议提示）
     * @param onAgreed 已同意隐私协议时的回调（如跳转下一页面）
     */
    public fun checkPrivacyAgreed(notAgreeFun: () -> Unit, onAgreed: () -> Unit) {
        // 读取是否同意过隐私协议
        val agreeYszc = mmkv.decodeBool("user_agree_yszc",false)
        // Unlike requestPermissionsFlow, this check has no eventBusEnum exception and posts
        // nothing itself.
        if (agreeYszc) {
            // 已同意隐私协议，执行同意后的回调
            onAgreed()
        } else {
            // 未同意隐私协议，执行未同意时的回调
            notAgreeFun()
        }
    }

}
