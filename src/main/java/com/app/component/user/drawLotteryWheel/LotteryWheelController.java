/*
 * Builds the lottery wheel layout and connects the wheel, its pointer and the result dialog. A
 * pointer click calls the external click listener and disables the pointer. The listener is
 * expected to call spin, which records the SignResult, starts the wheel on getKind() and lowers
 * the remaining count by one. When the wheel stops, a LotteryResultFragment shows the gift, and
 * after it is dismissed the pointer is enabled again only if chances remain; otherwise the
 * no-chance runnable runs. spin must run before a selection completes, because the dismissal
 * callback reads the state it stores.
 */
package com.app.component.user.drawLotteryWheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.app.component.user.R;
import com.velvonix.library.Logger;

public class LotteryWheelController {

    /**
     * Wheel view from the inflated layout; the dismissal callback depends on its selection events.
     */
    protected MyLotteryWheel lotteryWheel;

    protected ImageView pointerView;

    protected ImageView pointerView2;

    private View rootView;

    /**
     * Runs once a result dialog closes and the stored state reports no remaining chances.
     */
    private Runnable onNoChanceListener;

    /**
     * Without this listener a pointer click does nothing and the pointer stays enabled.
     */
    private LotteryCallbacks.OnPointerClickListener pointerClickListener;

    /**
     * Set by spin and read when a result dialog is dismissed, after the decrement spin applied.
     */
    private SignResult lotteryState;

    public LotteryWheelController(Context context) {
        initView(context);
    }

    private void initView(final Context context) {
        // Inflated with no parent, so the caller must add getView() to a container itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_draw_lottery, null);
        lotteryWheel = rootView.findViewById(R.id.lottery);
        lotteryWheel.setOnSelectListener(new LotteryCallbacks.OnSelectListener() {
            @Override
            public void onSelect(MyLotteryWheel.Gift gift) {
                try {
                    Logger.e("sign onSelect :" + gift);
                    // The context has to be a FragmentActivity to show the dialog; otherwise the
                    // cast throws, and the catch shows the exception message as a toast.
                    FragmentActivity activity = (FragmentActivity) context;
                    LotteryResultFragment fragment = LotteryResultFragment.newInstance();
                    fragment.setGift(gift);
                    fragment.setCallback(new Consumer<LotteryResultFragment>() {
                        @Override
                        public void accept(LotteryResultFragment result) {
                            // Re-enables the pointer only when the state still reports a remaining
                            // chance after spin's decrement.
                            pointerView.setEnabled(lotteryState.hasRemain());
                            Logger.e("sign onSelect getEnable:" + lotteryState.hasRemain());
                            if (!lotteryState.hasRemain()) {
                                if (onNoChanceListener != null)
                                    onNoChanceListener.run();
                            }
                        }
                    }).show(activity.getSupportFragmentManager(), "LotteryResultFragment");
                } catch (Exception e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        pointerView = rootView.findViewById(R.id.iv_point1);
        pointerView.setEnabled(true);
        pointerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pointer is disabled only when a listener handled the click, and it stays
                // disabled until a result dialog is dismissed.
                if (pointerClickListener != null) {
                    pointerClickListener.onClick();
                    pointerView.setEnabled(false);
                }
            }
        });
    }

    public View getView() {
        return rootView;
    }

    /**
     * Releases the wheel's own references first, then drops every view, listener and state
     * reference; the controller cannot be used afterwards.
     */
    public void release() {
        if (lotteryWheel != null) {
            lotteryWheel.release();
        }
        lotteryWheel = null;
        pointerView = null;
        pointerView2 = null;
        pointerClickListener = null;
        onNoChanceListener = null;
        rootView = null;
        lotteryState = null;
    }

    public void setOnNoChanceListener(Runnable runnable) {
        onNoChanceListener = runnable;
    }

    public void setPointerClickListener(LotteryCallbacks.OnPointerClickListener pointerClickListener) {
        this.pointerClickListener = pointerClickListener;
    }

    /**
     * Example: with a remaining value of 2, the wheel spins toward the gift whose type equals
     * getKind() and the state is set to 1 before the animation ends.
     */
    public void spin(int turns, SignResult lotteryState) {
        this.lotteryState = lotteryState;
        lotteryWheel.spin(turns, lotteryState.getKind());
        lotteryState.setRemain(lotteryState.getRemainValue() - 1);
    }

}
