/*
 * Hosts HomeScene inside a Fragment. onCreateView inflates the layout that holds the container
 * view, and onActivityCreated, which runs after the view exists, attaches the scene to that
 * container.
 */
package com.velvonix.v2.component.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.scene.ui.GroupSceneCompatUtility
import com.velvonix.v2.component.home.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.home_fragment_new_home.home_fragment_container

/**
 * 新首页
 */
class EnterpriseHomeFragment : Fragment() {
    
    private val immersionBar by lazy{ ImmersionBar.with(this) }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 创建共用的主页面
        val identity = home_fragment_container.id
        // The saved state Bundle is passed on as the root scene's arguments; on a first creation
        // it is null.
        GroupSceneCompatUtility.setupWithFragment(this, HomeScene::class.java, identity).rootSceneArguments(savedInstanceState)
            .build()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_fragment_new_home, container, false)
    }

}
