/*
 * Builds a dialog for choosing a photo source, shown as a full-width panel one quarter of the
 * screen high, with camera, album and cancel entries. The class sets no click handlers itself:
 * callers fetch the entry views through the getters, attach their own listeners, then call
 * ShowDialog and closeDialog. The context passed in must be an Activity, since its window manager
 * supplies the screen size.
 */
package com.velnerio.shippercarrier.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;

/**
 * 选择头像拍照dialog
 */
@SuppressLint("InflateParams")
public class TouxiangDialog {
    private LinearLayout ly;
    private TextView tx_paizhao;
    private TextView tx_xiangce;
    private TextView tx_qx;
    private Dialog dialog;

    public TouxiangDialog(Context context, final WindowManager manager) {
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.dialog_touxiang, null);

            ly = (LinearLayout) view.findViewById(R.id.ly_touxiang);
            tx_paizhao = (TextView) view.findViewById(R.id.tx_paizhao);
            tx_xiangce = (TextView) view.findViewById(R.id.tx_xiangce);
            tx_qx = (TextView) view.findViewById(R.id.tv_paizhao_qx);

            dialog = new Dialog(context,R.style.FullHeightDialog);
            dialog.setContentView(view);
            //获取屏幕尺寸 宽/Width() 或者 高/Height()
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();

            dialog.setContentView(view);
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值

            // Full screen width and a quarter of the height, e.g. a display 1920 pixels high gives
            // a 480-pixel panel.
            p.width = (int) (d.getWidth());
            p.height = (int) (d.getHeight() / 4);
            p.verticalMargin=100;
            //宽度为屏幕宽度，高度为屏幕高度的1/4
            dialog.getWindow().setAttributes(p);     //设置生效
            dialog.setCanceledOnTouchOutside(true);

        }
    }

    public void ShowDialog() {
        // Skips show() when the dialog is already visible, so a repeated call has no effect.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Exposed so the caller can attach the album action; the other two getters serve the camera
     * and cancel entries the same way.
     */
    public View getXiangce() {
        return tx_xiangce;
    }

    public View getPaizhao() {
        return tx_paizhao;
    }

    public View getQx() {
        return tx_qx;
    }

    public void closeDialog() {
        // The null check lets this be called at any time, and dismiss only happens while the
        // dialog is visible.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
