/*
 * Shows a dialog listing the navigation apps in Navigation.data as a grid, and launches the tapped
 * app toward the coordinates stored by setLatLng. onCreateDialog supplies the view and calls
 * initNavigationList. That method turns list clicks into a Flowable, which throttles them, maps
 * each position to its Navigation item and starts an Intent for it. The subscription is kept in
 * rxHolder and released in onDestroy. If setLatLng is not called before a tap, the 0.0 defaults
 * are used.
 */
package com.velvonix.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.model.LatLng
import com.velvonix.common.AppContext
import com.velvonix.library.RxSchedulers
import com.velvonix.library.exts.toGcj02
import com.velvonix.mvp.bean.vo.Navigation
import com.velvonix.rx.DisposableManager
import com.velvonix.ui.adapter.SettingAdapter
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import kotlin.math.max

class NavigationDialogFragment : DialogFragment() {

    /**
     * Destination set by setLatLng; it stays 0.0 until that is called, and is read only when an
     * item is tapped.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Inflated once on first access, so onCreateDialog and initNavigationList work on the same
     * View instance.
     */
    private val contentViewLazy: Lazy<View> = lazy { inflateView(requireActivity(), R.layout.layout_publish_dialog) }

    private val contentView: View by contentViewLazy

    private val recyclerViewLazy = lazy {
        contentView.findViewById<RecyclerView>(R.id.simple_recycle_view)
    }

    private val recyclerView: RecyclerView by recyclerViewLazy

    /**
     * Collects the subscriptions made in initNavigationList so onDestroy can release them.
     */
    private val rxHolderLazy = lazy { DisposableManager() }

    private val rxHolder: DisposableManager by rxHolderLazy

    companion object {

        fun newInstance(): NavigationDialogFragment {
            return NavigationDialogFragment()
        }
    }

    private fun initNavigationList() {
        contentView.findViewById<Button>(R.id.bt_publish_dialog).setOnClickListener {
            // Closes the dialog without choosing an app, so nothing is emitted to the Flowable.
            dialog!!.dismiss()
        }

        // 第一部，使用GridLayoutManager
        val layoutManager = GridLayoutManager(activity, Navigation.run { max(3, data.size) })
        // 设置
        recyclerView.run {
            setLayoutManager(layoutManager)
            // 第二步，创建适配器
            val adapter = SettingAdapter(Navigation.data)
            setAdapter(adapter)

            // The emitter body runs only when subscribe below is reached, which is when the item
            // click listener gets installed; each click dismisses the dialog, then emits the
            // adapter position.
            Flowable.create<Int>({ emitter ->
                adapter.setOnItemClickListener { _, _, position ->
                    dialog?.dismiss()
                    // 相当于一个可观察者发射了数据
                    emitter.onNext(position)
                }
            }, BackpressureStrategy.LATEST)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .map { Navigation.data[it] }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribe { navigation ->
                    val appName = AppContext.getInstance().resources.getString(R.string.app_name)
                    // The stored point is converted with toGcj02, and the locals below shadow the
                    // fields, so plain latitude and longitude in this block mean the converted
                    // values.
                    val gcj02 = LatLng(latitude, longitude).toGcj02()
                    val latitude = gcj02.latitude
                    val longitude = gcj02.longitude
                    // An item matching none of these branches starts nothing.
                    when {
                        navigation == Navigation.NavItem.GaoDe -> {
                            try {
                                // A malformed string makes parseUri throw URISyntaxException,
                                // which is only printed, so no activity is started.
                                val intent = Intent.parseUri("androidamap://navi?sourceApplication=" + appName + "&poiname=我的目的地&lat=" + latitude + "&lon=" + longitude + "&dev=0", 0)
                                requireActivity().startActivity(intent)
                            } catch (e: URISyntaxException) {
                                e.printStackTrace()
                            }

                        }
                        navigation == Navigation.NavItem.Google -> {
                            val uri = Uri.parse("google.navigation:q=$latitude,$longitude, + Sydney +Australia")
                            // Create a Uri from an intent string. Use the result to create an Intent.
                            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                            // Restricts the Intent to the item's packageName; this branch has no
                            // catch, so startActivity throws ActivityNotFoundException if nothing
                            // in that package handles it.
                            mapIntent.setPackage(navigation.packageName)
                            // Make the Intent explicit by setting the Google Maps package
                            // Attempt to start an activity that can handle the Intent
                            requireActivity().startActivity(mapIntent)
                        }
                        navigation == Navigation.NavItem.BaiDu -> {
                            try {
                                // The this@ qualifier reaches the fields, so this branch sends the
                                // unconverted setLatLng coordinates rather than the toGcj02
                                // locals; a URISyntaxException is swallowed silently.
                                val intent = Intent.getIntent("intent://map/direction?destination=latlng:" + this@NavigationDialogFragment.latitude + "," + this@NavigationDialogFragment.longitude + "|name:我的目的地&mode=driving&region=北京&src=" + appName + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end")
                                requireActivity().startActivity(intent)
                            } catch (ignored: URISyntaxException) {
                            }
                        }
                        navigation == Navigation.NavItem.SouGou -> {
                            try {
                                val intent = Intent.getIntent("androidamap://navi?sourceApplication=$appName&poiname=我的目的地&lat=$latitude&lon=$longitude&dev=0")
                                requireActivity().startActivity(intent)
                            } catch (e: URISyntaxException) {
                                e.printStackTrace()
                            }

                        }
                    }
                }.apply(rxHolder::add)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialDialog.Builder(requireActivity())
        val view = contentView
        // Runs on every onCreateDialog call, and each call adds another subscription to rxHolder.
        initNavigationList()// 初始化导航列表
        // 创建对话框
        return builder.customView(view, true).build()
    }

    fun setLatLng(latLng: LatLng) {
        longitude = latLng.longitude
        latitude = latLng.latitude
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the subscriptions collected in rxHolder once the fragment itself is destroyed.
        rxHolder.destroy()
    }
}
