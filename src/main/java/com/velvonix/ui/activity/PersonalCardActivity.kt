/*
 * Declares an activity that implements the profile view contract on top of the shared MVP activity
 * base. Its presenter and view types are fixed to that contract. The class is marked deprecated.
 */
package com.velvonix.ui.activity

import com.velvonix.common.MvpActivity
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import app.mvp.contract.ProfileContract

@Deprecated("not use")
class PersonalCardActivity<P : ProfileContract.ProfilePresenter<ProfileContract.ProfileView>?, V : ProfileContract.ProfileView?>
    : MvpActivity<ProfileContract.ProfilePresenter<ProfileContract.ProfileView>, ProfileContract.ProfileView>(), ProfileContract.ProfileView {

    override fun getLayoutResId(): Int {
        TODO("Not yet implemented")
    }

    override fun setupWindow() {
        TODO("not implemented")
    }

    override fun createPresenter()= TODO("not implemented")

    override fun showEmptyState() {
        TODO("not implemented")
    }

    override fun observeUserFields() = TODO("not implemented")

    override fun observeUserExtras() = TODO("not implemented")

    override fun getAccount() = TODO("not implemented")

    override fun showUserInfo(infoProvider: NimUserInfo?) {
        TODO("not implemented")
    }

    override fun getUserFields(): MutableMap<UserInfoFieldEnum, Any> {
        TODO("not implemented")
    }

    override fun hideLoading3() {
        TODO("not implemented")
    }
}
