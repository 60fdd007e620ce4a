/*
 * Finds the sign and lottery screen's container and toolbar by id, using the user component's
 * resource class rather than the app's.
 */
package app.signview

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.app.component.user.R

val View.llSignAndLotteryContainer: LinearLayout
    get() = findViewById(R.id.ll_sign_and_lottery_container)

val View.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)
