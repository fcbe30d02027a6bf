/*
 * Maps the resultStatus of a verification result map to an outcome. 6001, 6002 and 4000 post fixed
 * failure toasts on the default EventBus, and 9001 marks the view model as pending. 9000 calls
 * faceLogin with the six stored strings. Any other status, or an absent one, posts its raw value
 * as a toast.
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
 * Handles the verification SDK result for faceLogin. Its parameter order differs from the other
 * callbacks, so call sites cannot be copied between them.
 */
public final class ZfbAuthCallbackPsw implements ICallback {
    public final FenneNiaViewModel viewModel;
    public final String idCard;
    public final String psw;
    public final String ip;
    public final String certifyId;
    public final String smsCode;
    public final String mobile;

    /**
     * The values arrive in the order faceLogin takes them (idCard, psw, ip, certifyId, smsCode,
     * mobile) and are passed on unchanged.
     */
    public ZfbAuthCallbackPsw(FenneNiaViewModel viewModel, String idCard, String psw, String ip, String certifyId, String smsCode, String mobile) {
        this.viewModel = viewModel;
        this.idCard = idCard;
        this.psw = psw;
        this.ip = ip;
        this.certifyId = certifyId;
        this.smsCode = smsCode;
        this.mobile = mobile;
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
                case "9001": {
                    viewModel.setPendingCertify(true);
                    return;
                }
                case "9000": {
                    viewModel.faceLogin(idCard, psw, ip, certifyId, smsCode, mobile);
                    return;
                }
            }
        }

        // An unlisted code such as "8000" is posted exactly as received.
        EventBus.getDefault().post(new EventBusPostData(EventBusEnum.SEND_TOAST, String.valueOf(status)));
    }
}
