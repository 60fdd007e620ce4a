/*
 * Shows a modal scene that lets the user fill in industry, company and native place, starting from
 * the UserProfileBean passed as an argument. onViewCreated fills the fields, then wires the row
 * and button click handlers inside a coroutine once the city lookup finishes. The industry picker
 * and the city selector write only into the on-screen labels and into nativePlace. Commit copies
 * those values into userBean, validates them, hands the bean back as the scene result, starts the
 * profile update and pops the scene. Whenever the view is destroyed and callId is non-empty, a CC
 * success result is sent back.
 */
package com.velvonix.mvvm.main.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.model2.UserProfileBean
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.app.library.arch.BaseDialogScene
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import com.velvonix.library.exts.color
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.newDialogPushOptions
import com.velvonix.library.exts.sceneArgument
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.scene.CityEventSelectScene
import com.velvonix.mvvm.main.repo.PersonRepo
import com.velvonix.mvvm.main.repo.loadOccupations
import com.velvonix.mvvm.main.repo.updateUserProfile
import com.velvonix.ui.fragment.PersonalCardOccupDialog
import com.velvonix.v2.R
import com.bytedance.scene.ktx.requireNavigationScene
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class UserProfileDialogScene:BaseDialogScene() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears AppSettings.showUserProfileFillDialog each time the scene is created.
        AppSettings.showUserProfileFillDialog = null

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) = FrameLayout(requireSceneContext()).also { rootView ->
        rootView.setBackgroundColor(Color.parseColor("#99000000"))
        // A tap on the area outside the card pops this scene. The card's own root swallows its
        // clicks, as set up in onViewCreated.
        rootView.setOnClickListener { requireNavigationScene().pop() }
        //获取到 viewRoot 后，便可以调用 inflate 方法添加我们的布局文件了。
        LayoutInflater.from(requireSceneContext())
            .inflate(R.layout.layout_personal_card_industury, rootView)

    }

    /**
     * userBean and callId are kept as scene arguments, so they default to an empty bean and an
     * empty string when none are supplied.
     */
    var userBean: UserProfileBean by sceneArgument(UserProfileBean())
    var callId: String by sceneArgument("")
    companion object {
        fun newInstance(
            callId:String,
            nimUserBean: UserProfileBean
        ) = UserProfileDialogScene().also {
            it.callId = callId
            it.userBean = nimUserBean
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view destruction, whether or not the user committed. A CC caller
        // therefore gets a success result on cancel too, and an empty callId skips the reply.
        if(callId.isNotEmpty()){
            CC.sendCCResult(callId, CCResult.success())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.root).setOnClickListener { onRootClick() }
        val bt = view.findViewById<Button>(R.id.bt_personal_v2_commit)
        bt.background = GradientDrawable().also {
            it.setColor(R.color.c_C63A1C.color)
            it.cornerRadius = 5f
        }
        // The industry, native-place and commit listeners are registered only after the city
        // lookup returns, so taps on those rows before then do nothing.
        launch {

            view.findViewById<TextView>(R.id.tv_personal_v2_industury).text =userBean.job

            view.findViewById<EditText>(R.id.tv_personal_v2_user_company).setText(userBean.company)

            // A null cityId becomes an empty string here. If no Region is found, the label keeps
            // its layout text and nativePlace stays at the default city.
            val city = AddressCompact.suspendGetCityById(userBean.cityId.orEmpty())
            if(city!=null){
                nativePlace = city
                view.findViewById<TextView>(R.id.tv_personal_v2_native_place).text = city.province+city.city
            }

            view.findViewById<LinearLayout>(R.id.ll_personal_v2_industury).setOnClickListener { onIndustryClick(view) }

            // The Region found above, which may be null, is passed on as the selector's
            // preselection.
            view.findViewById<LinearLayout>(R.id.ll_personal_v2_native_place).setOnClickListener { onNativePlaceClick(view, city) }
            bt.setOnClickListener { onCommitClick(view) }
        }
    }

    // Consumes clicks on the card so they don't reach the dimmed background, which closes the dialog
    private fun onRootClick() {
    }


    val repo: PersonRepo by inject()

    /**
     * nativePlace starts as the default city, so commit writes that city's codes unless the lookup
     * or the selector replaces it.
     */
    var nativePlace: Region = AddressCompact.defaultCity
    private fun onIndustryClick(view: View) {
        Logger.log("ll_personal_v2_industury")
        launch {
            Logger.log("ll_personal_v2_industury $repo")
            // The loaded result is destructured into the two values the occupation picker takes.
            val (dataPlant, dataFac) = repo.loadOccupations()
            //弹出行业类型 dialog
            PersonalCardOccupDialog.newInstance(dataPlant, dataFac)
                .setSelectListener { dialog, select ->
                    Logger.log("select $select")
                    // A selection changes only the label. onCommitClick later reads this label's
                    // text into occupation.
                    view.findViewById<TextView>(R.id.tv_personal_v2_industury).text =
                        select
                }
                .show((requireActivity() as FragmentActivity).supportFragmentManager, "SelectIndusturyFragment")
        }
    }

    private fun onNativePlaceClick(view: View, city: Region?) {
        view.requireNavigationScene()
            .push(
                CityEventSelectScene.newInstance(false, select = city),
                newDialogPushOptions {
                    setPushResultCallback {
                        // A push result that is not a Region is ignored, leaving nativePlace and
                        // the label unchanged.
                        if(it is Region){
                            nativePlace = it
                            view.findViewById<TextView>(R.id.tv_personal_v2_native_place)
                                .text = it.province+it.city
                        }
                    }
                }
            )
    }


    private fun onCommitClick(view: View) {
        //业务校验
        //提交
        val industury =
            view.findViewById<TextView>(R.id.tv_personal_v2_industury)?.text?.toString() ?: ""
        val aihao =
            view.findViewById<EditText>(R.id.tv_personal_v2_user_company)?.text?.toString()
                ?: ""

        // The fields are written into userBean before validation, so a failed check still leaves
        // the bean changed.
        userBean.let { userBean ->
            userBean.company = aihao
            userBean.occupation = industury
            userBean.proviceId = nativePlace.provinceCode
            userBean.cityId = nativePlace.cityCode
            if (userBean.job.isEmpty2()) {
                ToastUtils.showToast("行业不可以为空，请选择后再提交")
                return
            }

            // The checks run in the order job, cityId, company. The first empty one shows its
            // toast and returns without popping or saving.
            if (userBean.cityId.isEmpty2()) {
                ToastUtils.showToast("籍贯不可以为空，请选择后再提交")
                return
            }

            if (userBean.company.isEmpty2()) {
                ToastUtils.showToast("公司不可以为空，请选择后再提交")
                return
            }
            view.requireNavigationScene().also {
                // The result is set before pop, so the scene underneath receives the updated bean.
                it.setResult(this@UserProfileDialogScene, this@UserProfileDialogScene.userBean)
                // The update runs in the navigation scene's scope, not this scene's. That lets it
                // keep going after the pop below destroys this scene, and the success toast
                // appears only once updateUserProfile returns.
                it.lifecycleScope.launch {
                    repo.updateUserProfile(
                        this@UserProfileDialogScene.userBean, nativePlace
                    )
                    ToastUtils.showToast("用户信息更新成功")
                }
                it.pop()
            }


        }
    }
}
