/*
 * Shows the result of a treasure lottery as a dialog with a win or lose message, an image and one
 * action button. The Builder's constructor creates the dialog and inflates its layout at once. The
 * other Builder methods then change that layout's views directly. builder() finishes with cancel
 * settings and returns the dialog without showing it.
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priribex.lfei.college.R;

public class TreasureLotteryDialog extends Dialog {
    private Context context;
    public TreasureLotteryDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    public static class Builder{
        private TreasureLotteryDialog dialog;
        private View layout;
        private View.OnClickListener buttonClickListener;
        /**
         * The close icon is wired here and only dismisses; the action button has no listener until
         * setButtonClickListener is called.
         */
        public Builder(Context context) {
            dialog = new TreasureLotteryDialog(context);
            layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_treasure_lottery_result, null);
            dialog.setContentView(layout);
            layout.findViewById(R.id.ivClose).setOnClickListener(view -> {
                dialog.dismiss();
            });
        }
        /**
         * The given listener replaces the button's click handling and does not dismiss the dialog
         * itself.
         */
        public Builder setButtonClickListener(View.OnClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
            layout.findViewById(R.id.btnAffirm).setOnClickListener(buttonClickListener);
            return this;
        }
        //设置抽中的内容提示
        public Builder userTreasureLottery(boolean isTakeTreasure){
            TextView tvHint1 = (TextView) layout.findViewById(R.id.tvHint);
            TextView tvHint2 = (TextView) layout.findViewById(R.id.tvHint1);
            TextView tvResult = (TextView) layout.findViewById(R.id.tvResult);
            Button btnAffirm = (Button) layout.findViewById(R.id.btnAffirm);
            ImageView ivImg = (ImageView) layout.findViewById(R.id.ivImg);
            // true fills the prize texts and image; false swaps in the miss texts and image.
            if(isTakeTreasure){
                tvResult.setText("恭喜您，中奖啦");
                tvHint1.setText("请凭手机号到");
                tvHint2.setText("中国移动荷园营业厅领取奖品");
                btnAffirm.setText("查看奖品");
                ivImg.setImageResource(R.drawable.ic_treasure_prize);
            }else {
                tvResult.setText("很遗憾，未中奖");
                tvHint1.setText("好可惜~差点就中了");
                // The second hint is hidden on a miss and is never made visible again, so calling
                // this with true afterwards leaves it hidden.
                tvHint2.setVisibility(View.GONE);
                btnAffirm.setText("继续寻宝");
                ivImg.setImageResource(R.drawable.ic_treasure_fail);
            }
            return this;
        }
        /**
         * Back cancels the dialog, outside touches do not; the caller still has to call show().
         */
        public TreasureLotteryDialog builder(){
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
