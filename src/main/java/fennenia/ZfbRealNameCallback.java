/*
 * Receives the status of an Alipay verification for a real-name flow and routes it into
 * FenneNiaViewModel. It differs from the password-reset callback in one way: on 9000, the captured
 * id card, real name, mobile, psw and certify id all go to fenneNia. Failure codes dispatch
 * onCertifyFail with a cause message, and 9001 sets pendingCertify.
 */
package fennenia;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel;

import java.util.Map;

import com.beltadex.lib_common.util.LogUtil;

public final class ZfbRealNameCallback implements ICallback {
    public final FenneNiaViewModel viewModel;
    /**
     * These are captured once at construction and read only when the status is 9000.
     */
    public final String idCard, realName, mobile, psw, certifyId;

    public ZfbRealNameCallback(FenneNiaViewModel viewModel, String idCard, String realName, String mobile, String psw, String certifyId) {
        this.viewModel = viewModel;
        this.idCard = idCard;
        this.realName = realName;
        this.mobile = mobile;
        this.psw = psw;
        this.certifyId = certifyId;
    }

    @Override
    public final void onResponse(Map map) {
        // The map may be null; the status is then null, and this ends the call after logging.
        String resultStatus = map != null ? (String) map.get("resultStatus") : null;
        LogUtil.INSTANCE.Logi("支付宝验证回调：" + resultStatus, LogUtil.INSTANCE.getTAG());
        if (resultStatus == null) {
            return;
        }
        // Unlisted codes get no dispatch and leave pendingCertify unchanged.
        switch (resultStatus) {
            case "9000":
                // The arguments follow the constructor's order, with realName placed second after
                // idCard.
                viewModel.fenneNia(idCard, realName, mobile, psw, certifyId);
                return;
            case "6001":
                viewModel.dispatch(new FenneNiaViewModel.FenneNiaState.onCertifyFail("验证失败-用户取消"));
                return;
            case "6002":
                viewModel.dispatch(new FenneNiaViewModel.FenneNiaState.onCertifyFail("验证失败-网络异常"));
                return;
            // As in the reset callback, 9001 is not treated as a failure: no onCertifyFail is
            // dispatched for it.
            case "9001":
                viewModel.setPendingCertify(true);
                return;
            case "4000":
                viewModel.dispatch(new FenneNiaViewModel.FenneNiaState.onCertifyFail("验证失败-系统异常"));
                return;
        }
    }
}
