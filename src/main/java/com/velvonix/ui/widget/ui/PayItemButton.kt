/*
 * Image button for picking a payment method: its picture and rounded background are rebuilt each
 * time its selected state is set, choosing the alipay_payment artwork when type is 0 and the
 * wechat_payment artwork for any other value.
 */
package com.velvonix.ui.widget.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageButton
import com.velvonix.ui.data.DataConstants
import com.velvonix.v2.R

class PayItemButton : ImageButton {
    @DataConstants.ToggleFlags
    var type = 0
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if(type == 0){
            // Selected: the _src image on a filled rounded background with no outline.
            if (isSelected) {
                setImageResource(R.drawable.alipay_payment_src)
                val shap = GradientDrawable()
                // The radius is in pixels, so the corners do not scale with screen density.
                shap.setCornerRadius(16.0f);
                shap.setColor(Color.parseColor("#01AAEF"));
                setBackground(shap);
            } else {
                setImageResource(R.drawable.alipay_payment)
                val shap = GradientDrawable()
                shap.setCornerRadius(16.0f);
                // Unselected: white fill with a 1 px outline.
                shap.setStroke(1,Color.parseColor("#D6D6D6"))
                shap.setColor(Color.WHITE);
                setBackground(shap);
            }
        }else{
            if (isSelected) {
                setImageResource(R.drawable.wechat_payment_src)
                val shap = GradientDrawable()
                shap.setCornerRadius(16.0f);
                shap.setColor(Color.parseColor("#3EB034"));
                setBackground(shap);
            } else {
                setImageResource(R.drawable.wechat_payment)
                val shap = GradientDrawable()
                shap.setCornerRadius(16.0f);
                shap.setStroke(1, Color.parseColor("#D6D6D6"))
                shap.setColor(Color.WHITE);
                setBackground(shap);
            }
        }

    }
}
