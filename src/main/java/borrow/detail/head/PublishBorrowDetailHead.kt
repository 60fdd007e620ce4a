package borrow.detail.head

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * 出租价格范围布局下限
 */
val Activity.vBPriceRangeDownLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBPriceRangeDownLayout

/**
 * 办公室面积
 */
val Activity.vBOfficeAreaEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBOfficeAreaEditText

/**
 * 出租价格范围布局下限
 */
val Fragment.vBPriceRangeDownLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBPriceRangeDownLayout

/**
 * 办公室面积
 */
val Fragment.vBOfficeAreaEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBOfficeAreaEditText

/**
 * 出租价格范围布局下限
 */
private inline val AndroidExtensionsBase.vBPriceRangeDownLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_price_range_down, LinearLayout::class.java)

/**
 * 办公室面积
 */
private inline val AndroidExtensionsBase.vBOfficeAreaEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_office_area, AutoSetEditText::class.java)

/**
 * 出租价格范围布局上限
 */
val Activity.vBPriceRangeUpLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBPriceRangeUpLayout

/**
 * 出租价格范围下限
 */
val Activity.vBPriceRangeDownEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBPriceRangeDownEditText

/**
 * 出租价格范围布局上限
 */
val Fragment.vBPriceRangeUpLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBPriceRangeUpLayout

/**
 * 出租价格范围下限
 */
val Fragment.vBPriceRangeDownEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBPriceRangeDownEditText

/**
 * 出租价格范围布局上限
 */
private inline val AndroidExtensionsBase.vBPriceRangeUpLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_price_range_up, LinearLayout::class.java)

/**
 * 出租价格范围下限
 */
private inline val AndroidExtensionsBase.vBPriceRangeDownEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_price_range_down, AutoSetEditText::class.java)

/**
 * 交通布局
 */
val Activity.vBTrafficLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBTrafficLayout

/**
 * 出租价格范围上限
 */
val Activity.vBPriceRangeUpEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBPriceRangeUpEditText

/**
 * 交通布局
 */
val Fragment.vBTrafficLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBTrafficLayout

/**
 * 出租价格范围上限
 */
val Fragment.vBPriceRangeUpEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBPriceRangeUpEditText

/**
 * 交通布局
 */
private inline val AndroidExtensionsBase.vBTrafficLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_traffic, LinearLayout::class.java)

/**
 * 出租价格范围上限
 */
private inline val AndroidExtensionsBase.vBPriceRangeUpEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_price_range_up, AutoSetEditText::class.java)

/**
 * 车间布局
 */
val Activity.vBWorkShopLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBWorkShopLayout

/**
 * 车间
 */
val Activity.vBWorkShopEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBWorkShopEditText

/**
 * 车间布局
 */
val Fragment.vBWorkShopLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBWorkShopLayout

/**
 * 车间
 */
val Fragment.vBWorkShopEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBWorkShopEditText

/**
 * 车间布局
 */
private inline val AndroidExtensionsBase.vBWorkShopLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_work_shop, LinearLayout::class.java)

/**
 * 车间
 */
private inline val AndroidExtensionsBase.vBWorkShopEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_work_shop, AutoSetEditText::class.java)

/**
 * 房屋结构
 */
val Activity.vBBuildingStructureTextView: TextView
    get() = (this as AndroidExtensionsBase).vBBuildingStructureTextView

/**
 * 面积范围布局下限
 */
val Activity.vBAreaRangeDownLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBAreaRangeDownLayout

/**
 * 房屋结构
 */
val Fragment.vBBuildingStructureTextView: TextView
    get() = (this as AndroidExtensionsBase).vBBuildingStructureTextView

/**
 * 面积范围布局下限
 */
val Fragment.vBAreaRangeDownLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBAreaRangeDownLayout

/**
 * 房屋结构
 */
private inline val AndroidExtensionsBase.vBBuildingStructureTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_building_structure, TextView::class.java)

/**
 * 面积范围布局下限
 */
private inline val AndroidExtensionsBase.vBAreaRangeDownLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_area_range_down, LinearLayout::class.java)

/**
 * 是否便利
 */
val Activity.vBIsConvenientTextView: TextView
    get() = (this as AndroidExtensionsBase).vBIsConvenientTextView

/**
 * 面积范围布局上限
 */
val Activity.vBAreaRangeUpLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBAreaRangeUpLayout

/**
 * 是否便利
 */
val Fragment.vBIsConvenientTextView: TextView
    get() = (this as AndroidExtensionsBase).vBIsConvenientTextView

/**
 * 面积范围布局上限
 */
val Fragment.vBAreaRangeUpLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBAreaRangeUpLayout

/**
 * 是否便利
 */
private inline val AndroidExtensionsBase.vBIsConvenientTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_is_convenient, TextView::class.java)

/**
 * 面积范围布局上限
 */
private inline val AndroidExtensionsBase.vBAreaRangeUpLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_area_range_up, LinearLayout::class.java)

/**
 * 是否显示
 */
val Activity.vBIsshowTextView: TextView
    get() = (this as AndroidExtensionsBase).vBIsshowTextView

/**
 * 房屋结构布局
 */
val Activity.vBBuildingStructureLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBBuildingStructureLayout

/**
 * 是否显示
 */
val Fragment.vBIsshowTextView: TextView
    get() = (this as AndroidExtensionsBase).vBIsshowTextView

/**
 * 房屋结构布局
 */
val Fragment.vBBuildingStructureLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBBuildingStructureLayout

/**
 * 是否显示
 */
private inline val AndroidExtensionsBase.vBIsshowTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_isshow, TextView::class.java)

/**
 * 房屋结构布局
 */
private inline val AndroidExtensionsBase.vBBuildingStructureLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_building_structure, LinearLayout::class.java)

/**
 * 交通
 */
val Activity.vBTrafficTextView: TextView
    get() = (this as AndroidExtensionsBase).vBTrafficTextView

/**
 * 食堂布局
 */
val Activity.vBCanteenLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBCanteenLayout

/**
 * 交通
 */
val Fragment.vBTrafficTextView: TextView
    get() = (this as AndroidExtensionsBase).vBTrafficTextView

/**
 * 食堂布局
 */
val Fragment.vBCanteenLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBCanteenLayout

/**
 * 交通
 */
private inline val AndroidExtensionsBase.vBTrafficTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_traffic, TextView::class.java)

/**
 * 食堂布局
 */
private inline val AndroidExtensionsBase.vBCanteenLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_canteen, LinearLayout::class.java)

/**
 * 宿舍布局
 */
val Activity.vBDormitoryLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBDormitoryLayout

/**
 * 面积范围下限
 */
val Activity.vBAreaRangeDownEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBAreaRangeDownEditText

/**
 * 宿舍布局
 */
val Fragment.vBDormitoryLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBDormitoryLayout

/**
 * 面积范围下限
 */
val Fragment.vBAreaRangeDownEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBAreaRangeDownEditText

/**
 * 宿舍布局
 */
private inline val AndroidExtensionsBase.vBDormitoryLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_dormitory, LinearLayout::class.java)

/**
 * 面积范围下限
 */
private inline val AndroidExtensionsBase.vBAreaRangeDownEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_area_range_down, AutoSetEditText::class.java)

/**
 * 层高布局
 */
val Activity.vBFloorHeightLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBFloorHeightLayout

/**
 * 面积范围上限
 */
val Activity.vBAreaRangeUpEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBAreaRangeUpEditText

/**
 * 层高布局
 */
val Fragment.vBFloorHeightLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBFloorHeightLayout

/**
 * 面积范围上限
 */
val Fragment.vBAreaRangeUpEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBAreaRangeUpEditText

/**
 * 层高布局
 */
private inline val AndroidExtensionsBase.vBFloorHeightLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_floor_height, LinearLayout::class.java)

/**
 * 面积范围上限
 */
private inline val AndroidExtensionsBase.vBAreaRangeUpEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_area_range_up, AutoSetEditText::class.java)

/**
 * 面宽布局
 */
val Activity.vBFrontageAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBFrontageAreaLayout

/**
 * 食堂
 */
val Activity.vBCanteenEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBCanteenEditText

/**
 * 面宽布局
 */
val Fragment.vBFrontageAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBFrontageAreaLayout

/**
 * 食堂
 */
val Fragment.vBCanteenEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBCanteenEditText

/**
 * 面宽布局
 */
private inline val AndroidExtensionsBase.vBFrontageAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_frontage_area, LinearLayout::class.java)

/**
 * 食堂
 */
private inline val AndroidExtensionsBase.vBCanteenEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_canteen, AutoSetEditText::class.java)

/**
 * 地基承重布局
 */
val Activity.vBGroundBearingLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBGroundBearingLayout

/**
 * 宿舍
 */
val Activity.vBDormitoryEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBDormitoryEditText

/**
 * 地基承重布局
 */
val Fragment.vBGroundBearingLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBGroundBearingLayout

/**
 * 宿舍
 */
val Fragment.vBDormitoryEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBDormitoryEditText

/**
 * 地基承重布局
 */
private inline val AndroidExtensionsBase.vBGroundBearingLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_ground_bearing, LinearLayout::class.java)

/**
 * 宿舍
 */
private inline val AndroidExtensionsBase.vBDormitoryEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_dormitory, AutoSetEditText::class.java)

/**
 * 是否便利布局
 */
val Activity.vBIsConvenientLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBIsConvenientLayout

/**
 * 层高
 */
val Activity.vBFloorHeightEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBFloorHeightEditText

/**
 * 是否便利布局
 */
val Fragment.vBIsConvenientLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBIsConvenientLayout

/**
 * 层高
 */
val Fragment.vBFloorHeightEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBFloorHeightEditText

/**
 * 是否便利布局
 */
private inline val AndroidExtensionsBase.vBIsConvenientLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_is_convenient, LinearLayout::class.java)

/**
 * 层高
 */
private inline val AndroidExtensionsBase.vBFloorHeightEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_floor_height, AutoSetEditText::class.java)

/**
 * 是否显示布局
 */
val Activity.vBIsshowLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBIsshowLayout

/**
 * 面宽
 */
val Activity.vBFrontageAreaEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBFrontageAreaEditText

/**
 * 是否显示布局
 */
val Fragment.vBIsshowLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBIsshowLayout

/**
 * 面宽
 */
val Fragment.vBFrontageAreaEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBFrontageAreaEditText

/**
 * 是否显示布局
 */
private inline val AndroidExtensionsBase.vBIsshowLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_isshow, LinearLayout::class.java)

/**
 * 面宽
 */
private inline val AndroidExtensionsBase.vBFrontageAreaEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_frontage_area, AutoSetEditText::class.java)

/**
 * 土地用途布局
 */
val Activity.vBLandUseLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBLandUseLayout


/**
 * 土地用途布局
 */
val Fragment.vBLandUseLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBLandUseLayout

/**
 * 土地用途布局
 */
private inline val AndroidExtensionsBase.vBLandUseLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_land_use, LinearLayout::class.java)

/**
 * 地基承重
 */
val Activity.vBGroundBearingEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBGroundBearingEditText

/**
 * 地基承重
 */
val Fragment.vBGroundBearingEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBGroundBearingEditText

/**
 * 地基承重
 */
private inline val AndroidExtensionsBase.vBGroundBearingEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_ground_bearing, AutoSetEditText::class.java)

/**
 * 起吊高度布局
 */
val Activity.vBLiftingHeightLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBLiftingHeightLayout

/**
 * 起吊高度
 */
val Activity.vBLiftingHeightEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBLiftingHeightEditText

/**
 * 起吊高度布局
 */
val Fragment.vBLiftingHeightLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBLiftingHeightLayout

/**
 * 起吊高度
 */
val Fragment.vBLiftingHeightEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBLiftingHeightEditText

/**
 * 起吊高度布局
 */
private inline val AndroidExtensionsBase.vBLiftingHeightLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_liffting_height, LinearLayout::class.java)

/**
 * 起吊高度
 */
private inline val AndroidExtensionsBase.vBLiftingHeightEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_liffting_height, AutoSetEditText::class.java)

/**
 * 办公室面积布局
 */
val Activity.vBOfficeAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBOfficeAreaLayout

/**
 * 最小出租年限
 */
val Activity.vBMinRentYearEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBMinRentYearEditText

/**
 * 办公室面积布局
 */
val Fragment.vBOfficeAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).vBOfficeAreaLayout

/**
 * 最小出租年限
 */
val Fragment.vBMinRentYearEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).vBMinRentYearEditText

/**
 * 办公室面积布局
 */
private inline val AndroidExtensionsBase.vBOfficeAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_office_area, LinearLayout::class.java)

/**
 * 最小出租年限
 */
private inline val AndroidExtensionsBase.vBMinRentYearEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_min_rent_year, AutoSetEditText::class.java)
