package com.app.component.user.drawLotteryWheel;

/**
 * OnSelectListener fires when the spin animation ends. OnPointerClickListener fires when the
 * pointer is tapped.
 */
public interface LotteryCallbacks {
    /**
     * The interface on lottery wheel select listener that is invoked when
     * a gift is selected.
     *
     */
    public interface OnSelectListener {

        /**
         * Called when the wheel stops with the selected gift
         *
         * @param gift The selected gift
         */
        void onSelect(MyLotteryWheel.Gift gift);

    }

    /**
     * The interface on lottery wheel pointer click listener that is invoked
     * when pointer on the wheel was clicked.
     *
     */
    public interface OnPointerClickListener {

        /**
         * Called when user click the pointer on the wheel to spin
         */
        void onClick();

    }

}
