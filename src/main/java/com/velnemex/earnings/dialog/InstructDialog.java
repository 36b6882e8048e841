/*
 * Dialog that shows each tip's title and content as a block, blocks separated by a blank line, in
 * a padded text view.
 */
package com.velnemex.earnings.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.velnemex.earnings.info.jfmall.InfoRandom;

import java.util.List;

/**
 * 随机积分说明
 */
public class InstructDialog extends Dialog {

    public InstructDialog(Context context, List<InfoRandom.TipsBean> data) {
        super(context);
        setTitle("说明");
        StringBuilder text = new StringBuilder();
        for (InfoRandom.TipsBean tip : data) {
            text.append(tip.getTitle()).append('\n').append(tip.getContent()).append("\n\n");
        }
        TextView tvTips = new TextView(context);
        // 16dp in pixels, e.g. 48 at density 3.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        tvTips.setPadding(padding, padding, padding, padding);
        // trim removes the blank line after the last block.
        tvTips.setText(text.toString().trim());
        setContentView(tvTips);
    }
}
