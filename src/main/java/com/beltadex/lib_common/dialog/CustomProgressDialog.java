/*
 * Builds a non-cancelable, centered, full-width loading dialog from a layout and shows a text
 * message in it. createDialog is the entry point: it stores the new dialog in a static field,
 * sizes its window, then calls setMessage, which finds the text view through that static field and
 * caches it.
 */
package com.beltadex.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.beltadex.lib_common.R;

public class CustomProgressDialog extends Dialog {

    private Context context = null;
    /**
     * Holds the most recently created dialog. Each createDialog call replaces it, and setMessage
     * reads from it rather than from the instance it is called on.
     */
    private static CustomProgressDialog customProgressDialog = null;
    private TextView tvMsg;

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static CustomProgressDialog createDialog(Context context, String strMessage) {
        customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.dialog_customprogress);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        customProgressDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        customProgressDialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        customProgressDialog.setCancelable(false);
        customProgressDialog.setMessage(strMessage);
        return customProgressDialog;
    }

    /**
     * setMessage 提示内容
     *
     * @param strMessage 提示内容
     */
    public void setMessage(String strMessage) {
        // The view is looked up once and then cached. If the layout has no view with that id, the
        // lookup stays null and the text is skipped without error.
        if (tvMsg == null) {
            tvMsg = (TextView) customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        }

        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
    }

}
