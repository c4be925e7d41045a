/*
 * Shows a modal consent dialog whose tip text holds two tappable agreement titles. tipDialog
 * builds the dialog, fills the tip through initData, gives the agree button to the caller's
 * listener and makes cancel only dismiss. initData marks each title with a FeedTextViewURLSpan and
 * a colour span. A tap on a span compares its stored text with the two static titles to pick which
 * agreement page to open. The dialog is kept in the static field dialog so other code can reach
 * it.
 */
package com.evtevel.mall.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtevel.mall.R;
import com.evtevel.mall.common.Config;
import com.evtevel.mall.module.App;
import com.evtevel.mall.module.main.activity.WebviewActivity;

public class ProtocolDialog {
    private static String regAgreement = "《汇购优选用户注册服务协议》";//注册协议
    private static String privacyAgreement = "《汇购优选隐私协议》";//隐私协议
    /**
     * Replaced on each tipDialog call; the cancel button dismisses whatever this field holds at
     * the moment of the click.
     */
    public static Dialog dialog;

    public static void tipDialog(Context context, View.OnClickListener agreeListener) {
        dialog = new Dialog(context, R.style.custom_dialog);
        // Neither an outside touch nor the back key closes it, so the user must press agree or
        // cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_protocol_tip);
        RelativeLayout first_cancle = dialog.findViewById(R.id.first_cancle);
        TextView first_tip = dialog.findViewById(R.id.first_tip);
        RelativeLayout first_ok = dialog.findViewById(R.id.first_ok);
        initData(first_tip, context);
        // The agree listener belongs to the caller; nothing here dismisses the dialog on agree.
        first_ok.setOnClickListener(agreeListener);
        first_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setAttributes(layoutParams);
        dialog.show();
    }

    protected static void initData(TextView first_tip, Context context) {
        String string = "点击同意即表示已阅读" + regAgreement + "和" + privacyAgreement;
        SpannableString spannableString = new SpannableString(string);
        // The offsets follow the character counts. The prefix is 10 characters and the
        // registration title 14, so that title spans 10 to 24. "和" sits at 24, and the
        // 10-character privacy title spans 25 to 35. Editing either title or the prefix means
        // changing these numbers too.
        spannableString.setSpan(new FeedTextViewURLSpan(regAgreement), 10, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置可点击的字内容
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F33D48")), 10, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//修改点击字内容前景色
        spannableString.setSpan(new FeedTextViewURLSpan(privacyAgreement), 25, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置可点击的字内容
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F33D48")), 25, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//修改点击字内容前景色
        first_tip.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans receive no touch events.
        first_tip.setMovementMethod(LinkMovementMethod.getInstance());
        first_tip.setHighlightColor(Color.TRANSPARENT);
    }

    static class FeedTextViewURLSpan extends ClickableSpan {
        private String mUrl;

        FeedTextViewURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // mUrl holds the title text, not an address; any other text opens nothing.
            if (mUrl.equals(regAgreement)) {//注册协议
                WebviewActivity.goWebViewNewTask(App.getContext(), Config.ADDRESS_USER);
            } else if (mUrl.equals(privacyAgreement)) {//隐私协议
                WebviewActivity.goWebViewNewTask(App.getContext(), Config.ADDRESS_PRIVARY);
            }
        }
    }
}
