/*
 * Receives the status of an Alipay verification and routes it into FenneNiaViewModel. The
 * constructor captures the id card, mobile, psw and certify id. Those four values are used only on
 * code 9000, where they go to queryCertifyResultResetPsw in that order. Codes 6001, 6002 and 4000
 * dispatch onCertifyFail, each with its own message.
 */
package fennenia;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel;

import java.util.Map;

import com.beltadex.lib_common.util.LogUtil;

public final class ZfbAuthCallback implements ICallback {
    public final FenneNiaViewModel viewModel;
    public final String idCard, mobile, psw, certifyId;

    public ZfbAuthCallback(FenneNiaViewModel viewModel, String idCard, String mobile, String psw, String certifyId) {
        this.viewModel = viewModel;
        this.idCard = idCard;
        this.mobile = mobile;
        this.psw = psw;
        this.certifyId = certifyId;
    }

    @Override
    public final void onResponse(Map map) {
        // A null map gives a null status. A status value that is not a String makes this cast
        // throw ClassCastException.
        String resultStatus = map != null ? (String) map.get("resultStatus") : null;
        // Logging runs before the null check, so a missing status is logged with the text "null"
        // appended.
        LogUtil.INSTANCE.Logi("支付宝验证回调：" + resultStatus, LogUtil.INSTANCE.getTAG());
        if (resultStatus == null) {
            return;
        }
        // Codes other than the five listed match no case, and the call ends with no dispatch.
        switch (resultStatus) {
            case "9000":
                viewModel.queryCertifyResultResetPsw(idCard, mobile, psw, certifyId);
                return;
            case "6001":
                viewModel.dispatch(new FenneNiaViewModel.FenneNiaState.onCertifyFail("验证失败-用户取消"));
                return;
            case "6002":
                viewModel.dispatch(new FenneNiaViewModel.FenneNiaState.onCertifyFail("验证失败-网络异常"));
                return;
            case "9001":
                // "9001" shows no message and only sets pendingCertify, so the result is queried when the app comes back.
                viewModel.setPendingCertify(true);
                return;
            case "4000":
                viewModel.dispatch(new FenneNiaViewModel.FenneNiaState.onCertifyFail("验证失败-系统异常"));
                return;
        }
    }
}
