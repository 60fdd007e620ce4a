/*
 * Builds and fills a bar of five action slots at the bottom of a list item, inflated once from
 * layout_bottom_holder_action when the holder is made. bindData picks the fixed action list for a
 * data type from BottomAction.actionsFor and writes custom titles and image urls onto those
 * actions. render then reads them by index 0 to 4 into the slots, starts Glide loads for their
 * icons, wires click callbacks and attaches the view to the given container. The apply methods
 * restyle the same inflated view afterwards, keyed by the slot index as a string. clear drops the
 * context reference, the view and the action list.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.loadInto
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareGetListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.SharePubListType
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import java.lang.ref.WeakReference
import kotlin.jvm.functions.Function2

/**
 * action view holder for data list item bottom container
 */
class BottomActionHolder(context: Context) {

    /**
     * The context is held only through a weak reference, so the holder does not by itself keep it
     * alive. The lazy is first read by the view initialiser below, during construction.
     */
    private val contextProvider = lazy { WeakReference(context) }

    private val contextRef: WeakReference<Context>
        get() = contextProvider.value

    /**
     * Inflated once per holder and reused by every render. Construction throws
     * IllegalStateException through error when the weak reference is already empty.
     */
    private var view: View? = contextRef.get()?.inflate3(R.layout.layout_bottom_holder_action)
        ?: error("context is destroyed ")

    /**
     * Actions chosen by the last bindData, indexed 0 to 4 in slot order; null after clear.
     */
    private var actions: List<BottomAction>? = emptyList()

    // main icon to use
    private val avatarOptions = RequestOptions.circleCropTransform()

    // cross fade for the other action icons
    private val crossFadeOptions = DrawableTransitionOptions.withCrossFade()


    /**
     * Each subclass is a single object, so the title and imageUrl that bindData sets live on that
     * object and are seen by every holder showing the same action. Each id comes from
     * View.generateViewId when its object is first initialised, so ids are unique within the
     * process but can differ between runs.
     */
    sealed class BottomAction(
        override val id: Int,
        override var title: String,
        var imageUrl: String? = null,
        val visibility: Int = 0
    ) : ActionItem {

        // Captured from the constructor title before any bindData change, so bindData can restore
        // it when no custom title is given for that index.
        internal val defaultTitle: String = title

        data object AvatarAction :
            BottomAction(View.generateViewId(), "王小明")

        data object DeleteAction :
            BottomAction(View.generateViewId(), "删除")

        data object CorrectAction :
            BottomAction(View.generateViewId(), "举报")

        data object CollectAction :
            BottomAction(View.generateViewId(), "收藏")

        data object CallAction :
            BottomAction(View.generateViewId(), "房东电话")

        data object ContactAction :
            BottomAction(View.generateViewId(), "聊一聊")

        data object BuyAction :
            BottomAction(View.generateViewId(), "我要购买")

        data object HideAction :
            BottomAction(View.generateViewId(), " ", visibility = View.GONE)

        // invisible placeholder keeping the slot's space
        data object NullAction :
            BottomAction(View.generateViewId(), " ", visibility = View.INVISIBLE)


        companion object {
            /**
             * Maps a DataType index to five actions in slot order. The four factory types, the
             * government, assets and facilitator types all get the same list. The share info type
             * swaps the last action for BuyAction, and the share pub and share get types also put
             * NullAction in slot 2.
             */
            fun actionsFor(dataType: Int): List<BottomAction> {
                return when (dataType) {
                    FactorySellDataType.index,
                    FactoryRentDataType.index,
                    FactoryBuyDataType.index,
                    FactoryBorrowDataType.index -> {
                        listOf(
                            AvatarAction,
                            CorrectAction,
                            CollectAction,
                            CallAction,
                            ContactAction
                        )
                    }

                    GovernmentListType.index -> {
                        listOf(
                            AvatarAction,
                            CorrectAction,
                            CollectAction,
                            CallAction,
                            ContactAction
                        )
                    }

                    AssetsDataType.index -> {
                        listOf(
                            AvatarAction,
                            CorrectAction,
                            CollectAction,
                            CallAction,
                            ContactAction
                        )
                    }

                    FacilitatorDataType.index -> {
                        listOf(
                            AvatarAction,
                            CorrectAction,
                            CollectAction,
                            CallAction,
                            ContactAction
                        )
                    }

                    ShareInfoListType.index -> {
                        listOf(
                            AvatarAction,
                            CorrectAction,
                            CollectAction,
                            CallAction,
                            BuyAction
                        )
                    }

                    SharePubListType.index -> {
                        listOf(
                            AvatarAction,
                            CorrectAction,
                            NullAction,
                            CallAction,
                            BuyAction
                        )
                    }

                    ShareGetListType.index -> {
                        listOf(
                            AvatarAction,
                            CorrectAction,
                            NullAction,
                            CallAction,
                            BuyAction
                        )
                    }

                    else -> {
                        // Any other index gives an empty list, so every getOrNull in render
                        // returns null and each slot gets a null title and a null url.
                        emptyList()
                    }
                }
            }
        }
    }

    /**
     * bind data to holder
     *
     * @param dataType see [DataType]
     * @param hasCollected data has been collected by the user or not
     * @param titles custom titles for action items, applied by index where not empty.
     * @param imgs custom icon urls for action items, applied by index where not empty.
     */
    fun bindData(
        dataType: DataType,
        hasCollected: Boolean = false,
        titles: List<String>,
        imgs: List<String>
    ) {
        // Entries in titles and imgs are matched by position. A value replaces the current one
        // only when its entry passes the isEmpty2 check; otherwise the action goes back to its
        // default title and no image url. Shorter lists reset the remaining actions the same way.
        val actions = BottomAction.actionsFor(dataType.index)
        // The click listeners read this field when a click happens, not when render runs, so a
        // later bindData changes which action an already wired click receives.
        this.actions = actions

        // Example: with five actions and titles of size one, action 0 takes titles[0] and actions
        // 1 to 4 find no entry, so each goes back to its defaultTitle. The image urls follow the
        // same rule through imgs.
        actions?.mapIndexed { index, action ->
            if (!titles.getOrNull(index).isEmpty2()) {
                action.title = (titles.getOrNull(index) ?: "")
            } else {
                action.title = action.defaultTitle
            }
            if (!imgs.getOrNull(index).isEmpty2()) {
                action.imageUrl = imgs[index]
            } else {
                action.imageUrl = null
            }
        }
    }

    /**
     * render ui by given container and custom item click events
     *
     * @param container bottom container
     * @param actions custom item click events, matched by index; missing ones are ignored.
     * make sure that the list has same index order to the items impl in layout.
     */
    fun render(
        container: ViewGroup,
        actions: List<Function2<ActionItem?, View, Unit>>
    ) {
        // Clears the container first so the reused view is not added twice. The view must not
        // already sit in another parent, or addView at the end throws.
        container.removeAllViews()

        // ===========头像===========
        view?.findViewById<TextView?>(R.id.tv_bottom_holder_avatar)?.text = this.actions?.getOrNull(0)?.title
        // Slot 0 is cropped to a circle and shows share_default_img while loading and on failure;
        // per Glide this also covers a null url. dontAnimate skips the cross-fade used by the
        // other slots. The thumbnail request loads the same url at a fifth of the target size, so
        // a smaller image can appear before the full one.
        Glide.with(container.context).load(this.actions?.getOrNull(0)?.imageUrl).thumbnail(
            // thumbnail 仍然会触发新的请求
            Glide.with(container.context).asDrawable().load(this.actions?.getOrNull(0)?.imageUrl).sizeMultiplier(.2f)
        ).apply(avatarOptions)
            .error(R.drawable.share_default_img)
            .placeholder(R.drawable.share_default_img)
            .dontAnimate()
            .loadInto(
                view?.findViewById(R.id.iv_bottom_holder_avatar)
            )

        // ===========纠错===========
        view?.findViewById<TextView?>(R.id.tv_bottom_holder_correct)?.text = this.actions?.getOrNull(1)?.title
        // Slots 1 and 2 load into ImageViews through loadInto with a cross-fade, and no
        // placeholder or error drawable is set here for them.
        Glide.with(container.context).load(this.actions?.getOrNull(1)?.imageUrl).thumbnail(
            // thumbnail 仍然会触发新的请求
            Glide.with(container.context).asDrawable().load(this.actions?.getOrNull(1)?.imageUrl).sizeMultiplier(.2f)
        ).transition(crossFadeOptions)
            .loadInto(view?.findViewById(R.id.iv_bottom_holder_correct))

        // ===========收藏===========
        view?.findViewById<TextView?>(R.id.tv_bottom_holder_navigate)?.text = this.actions?.getOrNull(2)?.title
        // Index 2 writes its title to tv_bottom_holder_navigate and loads its icon into
        // iv_bottom_holder_collect.
        Glide.with(container.context).load(this.actions?.getOrNull(2)?.imageUrl).thumbnail(
            // thumbnail 仍然会触发新的请求
            Glide.with(container.context).asDrawable().load(this.actions?.getOrNull(2)?.imageUrl).sizeMultiplier(.2f)
        ).transition(crossFadeOptions)
            .loadInto(view?.findViewById(R.id.iv_bottom_holder_collect))


        // ===========聊一聊===========
        view?.findViewById<TextView?>(R.id.tv_bottom_holder_contact)?.text = this.actions?.getOrNull(3)?.title
        // Slot 3 has no ImageView. The custom target sets the loaded drawable as the TextView's
        // left compound drawable at its intrinsic size.
        Glide.with(container.context).load(this.actions?.getOrNull(3)?.imageUrl).thumbnail(
            // thumbnail 仍然会触发新的请求
            Glide.with(container.context).asDrawable().load(this.actions?.getOrNull(3)?.imageUrl).sizeMultiplier(.2f)
        ).transition(crossFadeOptions)
            .into(object : CustomTarget<Drawable>() {
                // Swaps in the placeholder, so the last drawable is no longer drawn after the request
                // is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view?.findViewById<TextView?>(R.id.tv_bottom_holder_contact)
                        ?.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                }

                // Looks the TextView up again in each callback because the load can finish after
                // render returns. By then clear may have set view to null, and the safe call then
                // skips the update.
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    view?.findViewById<TextView?>(R.id.tv_bottom_holder_contact)
                        ?.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                }
            })

        // ===========房东===========
        view?.findViewById<TextView?>(R.id.tv_bottom_holder_phone)?.text = this.actions?.getOrNull(4)?.title
        Glide.with(container.context).load(this.actions?.getOrNull(4)?.imageUrl).thumbnail(
            // thumbnail 仍然会触发新的请求
            Glide.with(container.context).asDrawable().load(this.actions?.getOrNull(4)?.imageUrl).sizeMultiplier(.2f)
        ).transition(crossFadeOptions)
            .into(object : CustomTarget<Drawable>() {
                // Same handling as slot 3, applied to the phone TextView.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view?.findViewById<TextView?>(R.id.tv_bottom_holder_phone)
                        ?.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                }

                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    view?.findViewById<TextView?>(R.id.tv_bottom_holder_phone)
                        ?.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                }
            })

        // click listeners for items
        view?.findViewById<LinearLayout?>(R.id.ll_bottom_holder_avatar)
            ?.setOnClickListener {
                // Callback i gets action i from the field (this.actions, which the parameter of
                // the same name shadows) and the clicked view. A missing callback means the click
                // does nothing; a missing action is passed as null.
                actions.getOrNull(0)?.invoke(this.actions?.getOrNull(0), it)
            }
        view?.findViewById<LinearLayout?>(R.id.ll_bottom_holder_correct)
            ?.setOnClickListener {
                actions.getOrNull(1)?.invoke(this.actions?.getOrNull(1), it)
            }
        view?.findViewById<LinearLayout?>(R.id.ll_bottom_holder_collect)
            ?.setOnClickListener {
                actions.getOrNull(2)?.invoke(this.actions?.getOrNull(2), it)
            }
        view?.findViewById<LinearLayout?>(R.id.ll_bottom_holder_contact)
            ?.setOnClickListener {
                actions.getOrNull(3)?.invoke(this.actions?.getOrNull(3), it)
            }
        view?.findViewById<LinearLayout?>(R.id.ll_bottom_holder_phone)
            ?.setOnClickListener {
                actions.getOrNull(4)?.invoke(this.actions?.getOrNull(4), it)
            }

        // Added last, once the texts, loads and listeners are set, so the container receives the
        // fully wired view.
        container.addView(view)

    }

    /**
     * release the context, view and actions
     */
    fun clear() {
        // The lazy was already initialised by the view initialiser, so reading value here only
        // reaches the existing reference and clears it.
        contextProvider.value.clear()
        view = null
        actions = null
    }

    /**
     * Keys "0" to "4" pick each slot's LinearLayout. A slot changes only when its key is present
     * and isEmpty2 is false for the value; otherwise it keeps its current background. Any
     * exception is caught and ignored, so a throwing entry also leaves the slots after it
     * unchanged.
     */
    fun applyBackgroundColors(map: Map<String, Int>) {
        try {
            if (!map["0"].isEmpty2()) {
                view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_avatar)
                    ?.setBackgroundColor(map["0"] ?: Color.parseColor("#F9F9F9"))
            }
            if (!map["1"].isEmpty2()) {
                view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_correct)
                    ?.setBackgroundColor(map["1"] ?: Color.parseColor("#F9F9F9"))
            }
            if (!map["2"].isEmpty2()) {
                view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_collect)
                    ?.setBackgroundColor(map["2"] ?: Color.parseColor("#F9F9F9"))
            }
            if (!map["3"].isEmpty2()) {
                view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_contact)
                    ?.setBackgroundColor(map["3"] ?: R.color.colorAccent)
            }
            if (!map["4"].isEmpty2()) {
                view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_phone)
                    ?.setBackgroundColor(map["4"] ?: R.color.colorAccent)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Uses the same key scheme as applyBackgroundColors, applied to each slot's TextView text
     * color. Key "2" targets tv_bottom_holder_navigate.
     */
    fun applyTextColors(map: Map<String, Int>) {
        try {
            if (!map["0"].isEmpty2()) {
                view?.findViewById<TextView>(R.id.tv_bottom_holder_avatar)
                    ?.setTextColor(map["0"] ?: Color.parseColor("#F9F9F9"))
            }
            if (!map["1"].isEmpty2()) {
                view?.findViewById<TextView>(R.id.tv_bottom_holder_correct)
                    ?.setTextColor(map["1"] ?: Color.parseColor("#F9F9F9"))
            }
            if (!map["2"].isEmpty2()) {
                view?.findViewById<TextView>(R.id.tv_bottom_holder_navigate)
                    ?.setTextColor(map["2"] ?: Color.parseColor("#F9F9F9"))
            }
            if (!map["3"].isEmpty2()) {
                view?.findViewById<TextView>(R.id.tv_bottom_holder_contact)
                    ?.setTextColor(map["3"] ?: R.color.colorAccent)
            }
            if (!map["4"].isEmpty2()) {
                view?.findViewById<TextView>(R.id.tv_bottom_holder_phone)
                    ?.setTextColor(map["4"] ?: R.color.colorAccent)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * @param map map of visibility of all action items.
     */
    fun applyVisibilities(map: androidx.collection.ArrayMap<String, Int?>) {
        // Unlike the color methods, this sets every slot on each call: a missing or null key gives
        // VISIBLE. View.VISIBLE is 0, so the OR leaves the value unchanged. For example, map["1"]
        // = View.GONE hides slot 1.
        try {
            view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_avatar)?.visibility =
                map["0"]?.or(View.VISIBLE) ?: View.VISIBLE

            view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_correct)?.visibility =
                map["1"]?.or(View.VISIBLE) ?: View.VISIBLE

            view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_collect)?.visibility =
                map["2"]?.or(View.VISIBLE) ?: View.VISIBLE

            view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_contact)?.visibility =
                map["3"]?.or(View.VISIBLE) ?: View.VISIBLE

            view?.findViewById<LinearLayout>(R.id.ll_bottom_holder_phone)?.visibility =
                map["4"]?.or(View.VISIBLE) ?: View.VISIBLE

        } catch (e: Exception) {

        }
    }


    /**
     * Type of the item passed to render's click callbacks, implemented by BottomAction.
     */
    interface ActionItem {

        val id: Int

        /**
         * Mutable so bindData can replace it with a custom title and later restore the default.
         */
        var title: String
    }


}
