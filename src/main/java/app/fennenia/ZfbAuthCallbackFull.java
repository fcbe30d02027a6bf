/*
 * Maps the resultStatus of a verification result map to one of three outcomes. It can post a toast
 * on the default EventBus, set a pending flag on the view model, or register the account. 6001,
 * 6002 and 4000 post fixed failure texts, and 9001 calls setPendingCertify(true). Any other
 * status, or an absent one, is posted as its raw text.
 */
package app.fennenia;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.beltadex.lib_common.bean.EventBusPostData;
import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel;

import java.util.Map;

import com.beltadex.lib_common.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * Handles the verification SDK result. It keeps the eight inputs, including ip and smsCode, that
 * faceRegisterAccount needs when the status is 9000.
 */
public final class ZfbAuthCallbackFull implements ICallback {
    public final FenneNiaViewModel viewModel;
    public final String realName;
    public final String idCard;
    public final String mobile;
    public final String smsCode;
    public final String psw;
    public final String certifyId;
    public final String ip;

    public ZfbAuthCallbackFull(FenneNiaViewModel viewModel, String realName, String idCard, String mobile, String smsCode, String psw, String certifyId, String ip) {
        this.viewModel = viewModel;
        this.realName = realName;
        this.idCard = idCard;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.psw = psw;
        this.certifyId = certifyId;
        this.ip = ip;
    }

    @Override
    public final void onResponse(Map map) {
        String status;
        // A null map gives a null status, so the switch is skipped and the final toast reads
        // "null".
        if (map != null) {
            status = (String) map.get("resultStatus");
        } else {
            status = null;
        }

        // The whole map is logged, including any keys other than resultStatus.
        LogUtil.INSTANCE.Logi("支付宝验证回调：" + map, LogUtil.INSTANCE.getTAG());
        if (status != null) {
            switch (status) {
                // 6001, 6002 and 4000 post toasts reading, in turn, verification failed with user
                // cancelled, network error and system error.
                case "6001": {
                    EventBus.getDefault().post(new EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-用户取消"));
                    return;
                }
                case "6002": {
                    EventBus.getDefault().post(new EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-网络异常"));
                    return;
                }
                case "4000": {
                    EventBus.getDefault().post(new EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-系统异常"));
                    return;
                }
                // 9001 goes through the setter and posts no toast. The stored strings are used
                // only by the 9000 branch.
                case "9001": {
                    viewModel.setPendingCertify(true);
                    return;
                }
                case "9000": {
                    // Arguments are passed in constructor order, which matches faceRegisterAccount.
                    viewModel.faceRegisterAccount(realName, idCard, mobile, smsCode, psw, certifyId, ip);
                    return;
                }
            }
        }

        // Unlisted codes reach this line, and their raw value becomes the toast text.
        EventBus.getDefault().post(new EventBusPostData(EventBusEnum.SEND_TOAST, String.valueOf(status)));
    }
}
