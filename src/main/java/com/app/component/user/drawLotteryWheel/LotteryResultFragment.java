/*
 * Shows a centered dialog with the outcome of a wheel spin and reports back when it closes. The
 * caller passes the gift with setGift and a completion callback with setCallback before showing
 * it. onCreateDialog reads the gift, plays an entry animation on the result panel, loads a
 * background image with Glide and starts a rotation once that image arrives. Tapping the panel,
 * pressing the cancel button or touching outside dismisses the dialog, and onDismiss passes this
 * fragment to the callback.
 */
package com.app.component.user.drawLotteryWheel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.app.component.user.R;
import com.velvonix.library.Logger;

public class LotteryResultFragment extends DialogFragment {


    /**
     * Returns a new instance of this fragment.
     *
     * @return lottery fragment
     */

    public static LotteryResultFragment newInstance() {
        // Takes no arguments; the gift and the callback are supplied afterwards through setters.
        LotteryResultFragment fragment = new LotteryResultFragment();
        return fragment;
    }

    /**
     * Invoked from onDismiss with this fragment; null means nothing is notified.
     */
    private Consumer<LotteryResultFragment> callback;
    /**
     * Kept as a field so the click listeners and playAnimation can reach the same dialog that
     * onCreateDialog returns.
     */
    private Dialog dialog;
    /**
     * Read only in onCreateDialog, so it must be set before the dialog is created; null leaves the
     * amount unset and the tip empty.
     */
    private MyLotteryWheel.Gift gift;

    /**
     * Loads lottery_anim with an accelerating interpolator; fill-after holds the final transform
     * once the animation ends, and any failure is logged rather than thrown.
     */
    private void playAnimation(ImageView iv_back_ground_fragment) {
        try {
            Animation rotate = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.lottery_anim);
            rotate.setFillEnabled(true);
            rotate.setFillAfter(true);
            rotate.setFillBefore(false);
            rotate.setInterpolator(new AccelerateInterpolator());
            iv_back_ground_fragment.setAnimation(rotate);
            iv_back_ground_fragment.startAnimation(rotate);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.CommentBarDialog);
        // The no-title feature has to be requested before setContentView, or the platform rejects
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_lottery_result_fragment);
        Window window = dialog.getWindow();
        // Stretches the window to full width, wraps its height and centers it, over a transparent
        // background resource.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.transparent_lottery);
        window.setAttributes(lp);
        // A touch outside also dismisses the dialog, so it too reaches onDismiss and the callback.
        dialog.setCanceledOnTouchOutside(true);
        // All view setup sits in one try block; if any step throws, the error is logged and the
        // dialog is still returned, with only the steps before the failure applied.
        try {
            LinearLayout ll_lottery_result = dialog.findViewById(R.id.ll_lottery_result);
            // Entry animation for the result panel, with a decelerating interpolator and the end
            // state kept.
            Animation rotate = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.lottery_scale);
            rotate.setFillEnabled(true);
            rotate.setFillAfter(true);
            rotate.setFillBefore(false);
            rotate.setInterpolator(new DecelerateInterpolator());
            ll_lottery_result.setAnimation(rotate);
            ll_lottery_result.startAnimation(rotate);
            final ImageView iv_back_ground_fragment = dialog.findViewById(R.id.iv_back_ground_fragment);
            final ImageView iv_money_or_score_fragment = dialog.findViewById(R.id.iv_money_or_score);
            TextView tv_money_or_score_fragment = dialog.findViewById(R.id.tv_money_or_score);
            TextView tv_tip_fragment = dialog.findViewById(R.id.tv_tip_fragment);
            Button bt_cancle_fragment = dialog.findViewById(R.id.bt_cancle_fragment);
            // Tapping anywhere on the result panel closes the dialog, just like the cancel button.
            ll_lottery_result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // Glide loads the background with a 0.2-size thumbnail and a cross-fade into a custom
            // target; setResource can run for the thumbnail and again for the full image, and each
            // time it sets the drawable and starts the rotation.
            Glide.with(requireActivity()).load(R.drawable.light).thumbnail(Glide.with(requireActivity()).asDrawable().load(R.drawable.light).sizeMultiplier(0.2f)).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).into(new ImageViewTarget<Drawable>(iv_back_ground_fragment) {
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    iv_back_ground_fragment.setImageDrawable(resource);
                    playAnimation(iv_back_ground_fragment);
                }
            });
            String tip = "";
            if (gift != null) {
                Glide.with(getActivity()).load(R.drawable.user_money).into(iv_money_or_score_fragment);
                // Appends the yuan sign to the gift's rand text, so a rand of "188" shows as
                // "188元".
                tv_money_or_score_fragment.setText(gift.rand + "元");
                tip = gift.name;
            }
            // The tip text goes into a colored font tag and is parsed as HTML with flag 0, the
            // legacy mode; with no gift the colored part is empty.
            tv_tip_fragment.setText(HtmlCompat.fromHtml(String.format("恭喜您抽中 <font color='#FFF721'>%s</font>", tip), 0));
            bt_cancle_fragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        // Returned even when view setup failed, so showing the fragment never gets a null dialog.
        return dialog;
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Must be called before show, since onCreateDialog is the only reader.
     */
    public void setGift(MyLotteryWheel.Gift gift) {
        this.gift = gift;
    }

    /**
     * Returns the fragment itself so a call to show can be chained, as the wheel controller does.
     */
    public DialogFragment setCallback(Consumer<LotteryResultFragment> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after any kind of dismissal and hands this fragment to the callback when one is set.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.e("onDismiss");
        if (callback != null) {
            callback.accept(this);
        }
    }
}
