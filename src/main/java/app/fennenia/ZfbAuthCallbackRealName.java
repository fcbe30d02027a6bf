/*
 * Reads resultStatus from a verification result map. 6001, 6002 and 4000 post failure toasts
 * through zm.c_2.c().g, and 9001 sets viewModel.pendingCertify directly. 9000 calls
 * queryCertifyResult with the five stored strings. Any other status, including the null that comes
 * from a missing map or key, is posted as its raw text.
 */
package app.fennenia;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.beltadex.lib_common.bean.EventBusPostData;
import com.beltadex.lib_common.util.EventBusEnum;
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel;

import java.util.Map;

import logging.AppLogger;

public final class ZfbAuthCallbackRealName implements ICallback {
    public final FenneNiaViewModel viewModel;
    public final String idCard;
    public final String realName;
    public final String mobile;
    public final String smsCode;
    public final String certifyId;

    /**
     * The constructor takes idCard, realName, mobile, smsCode and certifyId in the same order
     * queryCertifyResult receives them, so the 9000 branch forwards them unchanged.
     */
    public ZfbAuthCallbackRealName(FenneNiaViewModel viewModel, String idCard, String realName, String mobile, String smsCode, String certifyId) {
        this.viewModel = viewModel;
        this.idCard = idCard;
        this.realName = realName;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.certifyId = certifyId;
    }

    @Override
    public final void onResponse(Map map) {
        String status;
        String mobile = this.mobile;
        String smsCode = this.smsCode;
        FenneNiaViewModel viewModel = this.viewModel;
        String idCard = this.idCard;
        String realName = this.realName;
        String certifyId = this.certifyId;
        // A null map leaves status null, which skips the switch and makes the final toast read
        // "null".
        if (map != null) {
            status = (String) map.get("resultStatus");
        } else {
            status = null;
        }
        AppLogger.log("支付宝验证回调：" + map);
        if (status != null) {
            switch (status) {
                // 6001, 6002 and 4000 post toasts reading, in turn, verification failed with user
                // cancelled, network error and system error.
                case "6001": {
                    zm.c_2.c().g(new EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-用户取消"));
                    return;
                }
                case "6002": {
                    zm.c_2.c().g(new EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-网络异常"));
                    return;
                }
                case "4000": {
                    zm.c_2.c().g(new EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-系统异常"));
                    return;
                }
                // 9001 only sets the field; it posts no toast and runs no query.
                case "9001": {
                    viewModel.pendingCertify = true;
                    return;
                }
                case "9000": {
                    viewModel.queryCertifyResult(idCard, realName, mobile, smsCode, certifyId);
                    return;
                }
            }
        }

        // An unlisted code such as "8000" is posted exactly as received.
        zm.c_2.c().g(new EventBusPostData(EventBusEnum.SEND_TOAST, String.valueOf(status)));
    }
}
