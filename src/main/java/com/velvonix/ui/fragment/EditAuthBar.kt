/*
 * Shows the details of one service authorization as a dialog scene and lets the user re-authorize
 * or promote it. The record passed to newInstance is read lazily from the arguments, and several
 * lazy flags are derived from it: whether it is a product, whether it has several types, and
 * whether it is the special type. onActivityCreated sets up the action buttons by genre_id,
 * installs an empty certificate grid and then calls loadData. loadData builds request parameters
 * from those flags, fetches and parses the result, and hands it to bindBean, which fills the
 * views. The in-flight subscription is kept so onDestroyView can cancel it.
 */
package com.velvonix.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bytedance.scene.ktx.requireNavigationScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.RxSchedulers
import com.app.library.arch.BaseDialogScene
import com.velvonix.library.config.ConfigBean.TaskBean.ExpertDomain
import com.velvonix.library.config.FacType
import com.velvonix.library.config.getExpertOptions
import com.velvonix.library.config.getServiceTypeNames
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.ServiceAuthBean
import com.velvonix.mvp_new.bean.ServiceAuthEditBean
import com.velvonix.mvp_new.bean.ServiceAuthInfoBean
import com.velvonix.mvvm.advertise.PayInfoActivity
import com.velvonix.rx.DisposableManager
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.TalreRioActivity
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.holder.ExpandableTextHolder
import com.velvonix.utils.addTo
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import account.session.UserSession
import action.Action2
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class EditAuthBar : BaseDialogScene(), KoinComponent {


  companion object {

    /**
     * The bean is stored under "key1", which is the same key the lazy bean property reads back, so
     * the two must stay in step.
     */
    fun newInstance(bean: ServiceAuthInfoBean.CommonAuthBean): EditAuthBar {
      val f = EditAuthBar()
      val bundle = Bundle()
      bundle.putSerializable("key1", bean)
      f.arguments = bundle
      return f
    }
  }

  /**
   * Assigned only from outside through setDialogAction.
   */
  private var dialogAction: Action2<DialogInterface, Int>? = null

  /**
   * Captured by doOnSubscribe in loadData and cancelled in onDestroyView, so a late response does
   * not reach bindBean after the view is gone.
   */
  private var loadSubscription: Subscription? = null

  /**
   * Starts empty in onActivityCreated, and bindBean later replaces its contents through setList
   * with the certificate image URLs.
   */
  class AuthImageAdapter(list: List<String>) :
      BaseQuickAdapter<String, BaseViewHolder>(
          R.layout.layout_edit_auth_image_item,
          list.toMutableList()
      ) {

    override fun convert(holder: BaseViewHolder, item: String) {
      // Each URL is loaded twice: a 0.2-scale thumbnail shows first, and the same placeholder
      // covers both loading and failure.
      Glide
          .with(holder.itemView.context)
          .load(item)
          .thumbnail(Glide.with(holder.itemView.context).asDrawable().load(item).sizeMultiplier(0.2F))
          .dontAnimate()
          .placeholder(R.drawable.ic_place_holder_new)
          .error(R.drawable.ic_place_holder_new)
          .into(holder.getView<ImageView>(R.id.iv_edit_auth_item))
    }

  }

  private val accountService: UserSession by inject()

  private val gson: Gson by inject()

  private val searchService: BaseCacheRequestImpl by lazy {
    BaseCacheRequestImpl.getOrCreate("v153u/facilitator/search")
  }

  /**
   * Null when the arguments are missing or hold another type, and every flag below then falls back
   * to its default.
   */
  private val bean: ServiceAuthInfoBean.CommonAuthBean? by lazy {
    arguments?.getSerializable("key1") as? ServiceAuthInfoBean.CommonAuthBean
  }

  private val isGenre1: Boolean by lazy {
    bean?.genre_id == 1
  }

  /**
   * With a null bean this compares each pair's second value with null.
   */
  private val isProduct: Boolean by lazy {
    // A bean counts as a product when its name matches the second value of any
    // FacType.getShiftedLabels() pair.
    FacType.getShiftedLabels().any { it.second == bean?.name }
  }

  private val index: Int by lazy {
    // -1 when the bean or its index is missing, and that value is sent as-is in the request
    // parameters.
    bean?.index ?: -1
  }

  private val isMultiType: Boolean by lazy {
    // True also when the bean or type_count is null, because null is not equal to 1.
    bean?.type_count != 1
  }

  private val configList: List<ExpertDomain> by lazy {
    // Products are looked up 10 groups higher, so index 2 reads group 12 as a product but group 2
    // otherwise; a missing group gives an empty list.
    val groupIndex = if (isProduct) (bean?.index?.plus(10) ?: 0) else (bean?.index ?: 0)
    getExpertOptions()[groupIndex] ?: emptyList()
  }

  private val isSpecialType: Boolean by lazy {
    // A product with index 10 is not special, because only non-products are checked here.
    !isProduct && index == 10
  }

  fun setDialogAction(action: Action2<DialogInterface, Int>) {
    dialogAction = action
  }

  /**
   * Runs from onNext after loading and calls requireView, so it must only run while the view
   * exists.
   */
  private fun bindBean(bean: ServiceAuthEditBean) {
    if (isSpecialType) {
      requireView().findViewById<TextView>(R.id.tv_auth_detail_time).visibility = View.GONE
      requireView().findViewById<TextView>(R.id.tv_auth_detail_time_content).visibility = View.GONE
      requireView().findViewById<TextView>(R.id.tv_auth_detail_good_at).visibility = View.GONE
      requireView().findViewById<TextView>(R.id.tv_auth_detail_good_at_content).visibility = View.GONE
      requireView().findViewById<TextView>(R.id.tv_auth_detail_area).text = "所在区域"
    }
    // The text service_type is parsed and used as a position. For example, "3" picks the fourth
    // name, while a non-numeric or out-of-range value falls back to the placeholder text.
    requireView().findViewById<TextView>(R.id.tv_auth_detail_type_content)
        .text = getServiceTypeNames().getOrNull(bean.service_type?.toIntOrNull() ?: -1)
        .orDefault("暂未填写")
    requireView().findViewById<TextView>(R.id.tv_auth_detail_name_content)
        .text = bean.companyname.orDefault("暂未填写")
    // Uses com_log_time if present, otherwise work_time, and keeps only the last 7 characters, so
    // a 10-character value loses its first 3.
    requireView().findViewById<TextView>(R.id.tv_auth_detail_time_content)
        .text = (if (bean.com_log_time.isEmpty2()) (if (bean.work_time.isEmpty2()) null else bean.work_time) else bean.com_log_time)
        ?.toString()
        ?.takeLast(7)
        .orDefault("暂未填写")
    requireView().findViewById<TextView>(R.id.tv_auth_detail_area_content)
        .text = "${bean.goodpro_str}${bean.goodcity_str}${bean.goodfield_str}"
    // professor values are 1-based. With [1, 3] and a two-entry configList, the result is the
    // first name, then two spaces, then an empty string for 3.
    requireView().findViewById<TextView>(R.id.tv_auth_detail_good_at_content)
        .text = bean.professor?.filterNotNull()?.map {
      configList.getOrNull(it - 1)?.name.orEmpty()
    }
        ?.joinToString("  ") { it }.orDefault("暂未填写").orDefault("暂未填写")
    requireView().findViewById<TextView>(R.id.tv_auth_detail_work_area_content)
        .text = bean.address.orDefault("暂未填写")
    // If the view is not found, a detached TextView takes its place. Clicking the expand control
    // opens the dialog, which shows the full introduction.
    ExpandableTextHolder(
        requireView().findViewById<TextView>(R.id.tv_auth_detail_introduction_content)
            ?: TextView(activity),
        bean.introduction.orEmpty()
    )
        .also {
          it.setPlaceholderText("这个人很懒，暂时还没有填写简介")
          // Touching introduceView here inflates it lazily if needed, so the full text is already
          // set before the dialog is first shown.
          introduceView.findViewById<TextView>(R.id.tv_edit_auth_content)
              .let { tv ->
                tv.text = bean.introduction.orEmpty()
              }
          it.setExpandClickListener { v ->
            showEditDialog(v)
          }
        }

    // The grid adapter was installed in onActivityCreated before loadData, so the cast normally
    // finds it. Any other adapter type is left untouched.
    requireView().findViewById<RecyclerView>(R.id.rv_auth_detail_certificate_container)
        ?.adapter
        ?.let {
          (it as? BaseQuickAdapter<String, *>)?.setList(bean.imglist)
        }
  }

  private fun showEditDialog(view: View) {
    dialog.show()
  }

  /**
   * Built on its first show, with introduceView as its custom view wrapped in a scroll view.
   */
  val dialog: MaterialDialog by lazy {
    MaterialDialog.Builder(requireActivity())
        .customView(introduceView, true)
        .contentGravity(GravityEnum.CENTER)
        .titleGravity(GravityEnum.CENTER)
        .buttonsGravity(GravityEnum.CENTER)
        .build()
  }

  val introduceView: View by lazy {
    LayoutInflater.from(activity).inflate(R.layout.layout_edit_auth_introduce, null)
  }

  /**
   * The grid adapter must be set before loadData, because bindBean only fills an adapter that
   * already exists.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireView().findViewById<TextView>(R.id.tv_auth_detail_op3)?.setOnClickListener { v ->
      backOnClick(v)
    }
    // Genre 1 always shows re-authorization, plus promotion only when isMultiType. Genre 2 hides
    // both buttons, genre 3 shows only re-authorization, and any other or null genre hides both.
    if (isGenre1 || bean?.genre_id == 2 || bean?.genre_id == 3) {
      when (bean?.genre_id) {
        1 -> {
          if (isMultiType) {
            requireView().findViewById<TextView>(R.id.tv_auth_detail_op1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_auth_detail_op1).text = "重新认证"
            requireView().findViewById<TextView>(R.id.tv_auth_detail_op2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_auth_detail_op2).text = "推广"
            requireView().findViewById<TextView>(R.id.tv_auth_detail_op2)
                ?.setOnClickListener { v ->
                  payOnClick(v)
                }
          } else {
            requireView().findViewById<TextView>(R.id.tv_auth_detail_op1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_auth_detail_op1).text = "重新认证"
            requireView().findViewById<TextView>(R.id.tv_auth_detail_op2).visibility = View.GONE
          }
          requireView().findViewById<TextView>(R.id.tv_auth_detail_op1)
              ?.setOnClickListener { v ->
                switchTypeOnClick(v)
              }
        }
        2 -> {
          requireView().findViewById<TextView>(R.id.tv_auth_detail_op1).visibility = View.GONE
          requireView().findViewById<TextView>(R.id.tv_auth_detail_op2).visibility = View.GONE
        }
        3 -> {
          requireView().findViewById<TextView>(R.id.tv_auth_detail_op1).visibility = View.VISIBLE
          requireView().findViewById<TextView>(R.id.tv_auth_detail_op1).text = "重新认证"
          requireView().findViewById<TextView>(R.id.tv_auth_detail_op2).visibility = View.GONE
          requireView().findViewById<TextView>(R.id.tv_auth_detail_op1)
              ?.setOnClickListener { v ->
                reAuthOnClick(v)
              }
        }
      }
    } else {
      requireView().findViewById<TextView>(R.id.tv_auth_detail_op1)?.visibility = View.GONE
      requireView().findViewById<TextView>(R.id.tv_auth_detail_op2)?.visibility = View.GONE
    }
    requireView().findViewById<RecyclerView>(R.id.rv_auth_detail_certificate_container)
        ?.let {
          // The certificate images are laid out four to a row.
          it.layoutManager = GridLayoutManager(activity, 4)
          it.adapter = AuthImageAdapter(arrayListOf())
        }

    // The close icon sits inside the introduction dialog, not the scene, so it only dismisses that
    // dialog.
    introduceView.findViewById<ImageView>(R.id.iv_edit_auth_close)
        .setOnClickListener { dismissOnClick(it) }
    loadData()
  }

  private fun dismissOnClick(view: View) {
    dialog.dismiss()
  }

  private fun backOnClick(view: View) {
    // Leaves the details by popping this scene from the navigation stack.
    requireNavigationScene()
        .pop()
  }

  private fun payOnClick(view: View) {
    // ser_id is passed as text, or as an empty string when it is missing.
    PayInfoActivity.start(requireActivity(), bean?.ser_id?.toString().orEmpty(), FacilitatorListType, false)
  }

  /**
   * Builds the same ServiceAuthBean and flags as reAuthOnClick, with -1, 0 and an empty name as
   * fallbacks. It then pops this scene so it is not shown on return.
   */
  private fun switchTypeOnClick(view: View) {
    TalreRioActivity.start(
        requireActivity(),
        ServiceAuthBean(
            bean?.index ?: -1, bean?.genre_id ?: 0, bean?.name.orEmpty(), null, bean?.ser_id, bean?.type_count, bean?.extend, bean?.spread_time
        ), isProduct, true, index
    )
    requireNavigationScene().pop()
  }

  private fun reAuthOnClick(view: View) {
    TalreRioActivity.start(
        requireActivity(),
        ServiceAuthBean(
            bean?.index ?: -1, bean?.genre_id ?: 0, bean?.name.orEmpty(), null, bean?.ser_id, bean?.type_count, bean?.extend, bean?.spread_time
        ), isProduct, true, index
    )
    requireNavigationScene().pop()
  }

  /**
   * A product sends ser_type 9 and its index as production_type, so product index 3 gives 9 and 3.
   * Anything else sends the index as ser_type with production_type 0. user_id is null when no user
   * info is loaded.
   */
  fun buildRequestParams(): Flowable<Map<String, Any?>> {
    val paramsMap = ArrayMap<String, Any?>()
    paramsMap["user_id"] = accountService.account.userInfo?.id
    if (isProduct) {
      paramsMap["ser_type"] = 9
      paramsMap["production_type"] = index
    } else {
      paramsMap["ser_type"] = index
      paramsMap["production_type"] = 0
    }
    return Flowable.just<Map<String, Any?>>(paramsMap)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.layout_auth_detail_bar, container, false)
  }

  override fun onDestroyView() {
    // Cancelled before super so no result is bound to a destroyed view.
    loadSubscription?.cancel()
    loadSubscription = null
    super.onDestroyView()
  }


  //--------------------------------------------网络请求--------------------------------------------
  fun loadData() {
    // The activity's bars are made transparent each time data loads.
    ImmersionBar.with(requireActivity()).transparentBar().init()
    buildRequestParams()
        .flatMap {
          searchService.fetchRemote(it)
        }
        .map {
          // Expects data.result to be a JSON object. If it is missing, the parse fails inside map,
          // the error travels down the stream and onNext is never called.
          gson.fromJson<ServiceAuthEditBean>(
              it["data"].asJsonObject["result"],
              object : TypeToken<ServiceAuthEditBean>() {}.type
          )
        }
        .compose(RxSchedulers.computationToMainFlowable())
        .doOnSubscribe { loadSubscription = it }
        .subscribeWith(object : SimpleSubscriber<ServiceAuthEditBean>() {
          override fun onNext(t: ServiceAuthEditBean) {
            super.onNext(t)
            bindBean(t)
          }
        }).addTo(DisposableManager())
  }

  //--------------------------------------------网络请求--------------------------------------------

}
