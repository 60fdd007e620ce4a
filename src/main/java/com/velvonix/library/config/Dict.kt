/*
 * Top-level functions return option lists for the borrow, buy, rent, sell, task, share, gov,
 * assets and fac sections, reading ConfigHolder.instance.config() again on every call. Most
 * getters map each config item to its name and fall back to a literal list only when the section
 * or its list is null. A few ignore the config and return fixed lists. Others return the raw
 * config items, a map, or an empty or null result. Only the auth template list is computed once
 * and kept.
 */
package com.velvonix.library.config

// Option lists come from the loaded config; the literal lists are used when that part of the config is missing.

private val lazyAuthOptions = lazy { authOptions.map { it.template } }
/**
 * getAuthStatuses returns this same list instance on every call, without consulting the config.
 */
private val authStatusOptions = listOf("尚未认证", "公司认证", "职员认证", "个人认证")

/**
 * The fallback applies only when borrow() or foundertypes() is null. An empty configured list
 * yields an empty result, not the literal list. orEmpty turns a null name into "", so the result
 * has one entry per config item even when names are missing.
 */
fun getBorrowFounderTypes() = ConfigHolder.instance.config().borrow()?.foundertypes()?.map { it.name.orEmpty() }
    ?: listOf("企业主", "受企业主委托")

/**
 * Unlike most getters here, name is mapped without orEmpty, so the element type follows whatever
 * type name has on task status items.
 */
fun getTaskStatuses() = ConfigHolder.instance.config().task()?.taskStatuses()?.map { it.name }
    ?: listOf("未进行", "进行中", "完成", "已撤销", "关闭")

fun getBuyFounderTypes() = ConfigHolder.instance.config().buy()?.foundertypes()?.map { it.name.orEmpty() }
    ?: listOf("企业主", "受企业主委托")

fun getTaskTags() = ConfigHolder.instance.config().task()?.taskTags()?.map { it.name.orEmpty() }
    ?: listOf("需求匹配", "价格评估", "双方洽谈", "签订定金协议", "尽职调查",
        "核算过户税费", "交易资金安全", "签订正式合同", "融资贷款", "产权过户",
        "物权交割", "设备交割")

/**
 * The rent fallback differs from borrow and buy: "受委托" replaces "受企业主委托". Each section's literal
 * list is independent, so editing one does not change the others.
 */
fun getRentFounderTypes() = ConfigHolder.instance.config().rent()?.fondertypes()?.map { it.name.orEmpty() }
    ?: listOf("企业主", "受委托")

fun getTaskTypes() = ConfigHolder.instance.config().task()?.taskTypes()?.map { it.name.orEmpty() }
    ?: listOf("厂房经纪人", "拍卖公司", "房产评估师", "律师事务所", "税务师事务所",
        "会计事务所", "银行", "融资担保机构", "其他", "政府招商")

fun getSellFounderTypes() = ConfigHolder.instance.config().sell()?.fondertypes()?.map { it.name.orEmpty() }
    ?: listOf("企业主", "受委托")

/**
 * As with task statuses, names are taken as they are, without orEmpty.
 */
fun getTaskTuiPayStatuses() = ConfigHolder.instance.config().task()?.tuiPayStatuses()?.map { it.name }
    ?: listOf("未支付", "已支付")

fun getGovGardenLevels() = ConfigHolder.instance.config().gov()?.gardenLevels()?.map { it.name.orEmpty() }
    ?: listOf("国家级", "省级", "市级")

/**
 * The fallback puts "是" at index 0, while several other two-item lists put the negative first.
 * Code that maps positions to meanings must check each list separately.
 */
fun getRentTaxations() = ConfigHolder.instance.config().rent()?.taxations()?.map { it.name.orEmpty() }
    ?: listOf("是", "否")

fun getGovGardenTypes() = ConfigHolder.instance.config().gov()?.gardenTypes()?.map { it.name.orEmpty() }
    ?: listOf("文化创意", "物流产业", "电子商务", "生物医药", "新材料", "新能源",
        "软件产业", "物联网产业", "动漫产业", "广告产业", "机器人产业",
        "服装产业", "纺织产业", "皮革产业", "五金机械", "装备制造", "家具建材",
        "电子信息", "化工产业", "轻工食品", "印刷包装", "安防产业", "环保产业",
        "玩具礼品", "科技企业孵化器", "中小企业创业园", "综合")

/**
 * The fallback values are numeric strings ("3", "7", "15") and stay strings, so any arithmetic use
 * needs a parse at the caller.
 */
fun getShareExpiryTimes() = ConfigHolder.instance.config().share()?.expiryTimes()?.map { it.name }
    ?: listOf("3", "7", "15")

fun getBorrowIndustries() = ConfigHolder.instance.config().borrow()?.industries()?.map { it.name.orEmpty() }
    ?: listOf("智能机械制造", "电子", "纺织", "食品", "仓储物流", "生物医药",
        "化工", "新材料", "节能环保", "电动汽车", "新能源", "其它")

fun getBorrowTrafficConditions() = ConfigHolder.instance.config().borrow()?.trafficConditions()?.map { it.name.orEmpty() }
    ?: listOf("近公路", "近机场", "近水路", "近铁路", "交通便捷", "交通不便")

fun getBuyIndustries() = ConfigHolder.instance.config().buy()?.industries()?.map { it.name.orEmpty() }
    ?: listOf("智能机械制造", "电子", "纺织", "食品", "仓储物流", "生物医药",
        "化工", "新材料", "节能环保", "电动汽车", "新能源", "其它")

fun getBuyTrafficConditions() = ConfigHolder.instance.config().buy()?.trafficConditions()?.map { it.name.orEmpty() }
    ?: listOf("近公路", "近机场", "近水路", "近铁路", "交通便捷", "交通不便")

fun getRentIndustries() = ConfigHolder.instance.config().rent()?.industries()?.map { it.name.orEmpty() }
    ?: listOf("智能机械制造", "电子", "纺织", "食品", "仓储物流", "生物医药",
        "化工", "新材料", "节能环保", "电动汽车", "新能源", "其它")

fun getRentTrafficConditions() = ConfigHolder.instance.config().rent()?.trafficConditions()?.map { it.name.orEmpty() }
    ?: listOf("近公路", "近机场", "近水路", "近铁路", "交通便捷", "交通不便")

fun getSellIndustries() = ConfigHolder.instance.config().sell()?.industries()?.map { it.name.orEmpty() }
    ?: listOf("智能机械制造", "电子", "纺织", "食品", "仓储物流", "生物医药",
        "化工", "新材料", "节能环保", "电动汽车", "新能源", "其它")

fun getSellTrafficConditions() = ConfigHolder.instance.config().sell()?.trafficConditions()?.map { it.name.orEmpty() }
    ?: listOf("近公路", "近机场", "近水路", "近铁路", "交通便捷", "交通不便")

/**
 * This reads the same trafficConditions list as getRentTrafficConditions and has the same
 * fallback, so both always return equal lists.
 */
fun getRentTransportConditions() = ConfigHolder.instance.config().rent()?.trafficConditions()?.map { it.name.orEmpty() }
    ?: listOf("近公路", "近机场", "近水路", "近铁路", "交通便捷", "交通不便")

/**
 * Index 0 here is "不接受", the refusal, the reverse of the yes-first order used by getRentTaxations.
 */
fun getShareExchangeOptions() = ConfigHolder.instance.config().share()?.isExchanges()?.map { it.name.orEmpty() }
    ?: listOf("不接受", "接受")

fun getBuyTransferModes() = ConfigHolder.instance.config().buy()?.transfermodes()?.map { it.name.orEmpty() }
    ?: listOf("股权转让", "资产转让", "合作经营")

fun getRentKvaCapacities() = ConfigHolder.instance.config().rent()?.kvaCapacities()?.map { it.name.orEmpty() }
    ?: listOf("能", "不能")

fun getSellTransferModes() = ConfigHolder.instance.config().sell()?.transfermodes()?.map { it.name.orEmpty() }
    ?: listOf("股权转让", "资产转让", "合作经营")

fun getBuyLandUses() = ConfigHolder.instance.config().buy()?.landUses()?.map { it.name.orEmpty() }
    ?: listOf("工业", "物流", "科研", "其它")

fun getBorrowTransformers() = ConfigHolder.instance.config().borrow()?.transformers()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getSellLandUses() = ConfigHolder.instance.config().sell()?.landUses()?.map { it.name.orEmpty() }
    ?: listOf("工业", "物流", "科研", "其它")

fun getBuyTransformers() = ConfigHolder.instance.config().buy()?.transformers()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getAssetsLawsuitStatuses() = ConfigHolder.instance.config().assets()?.lawsuitStatuses()?.map { it.name.orEmpty() }
    ?: listOf("未诉讼", "已诉讼")

fun getRentTransformers() = ConfigHolder.instance.config().rent()?.transformers()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getSellLicenseStatuses() = ConfigHolder.instance.config().sell()?.isLicenses()?.map { it.name.orEmpty() }
    ?: listOf("未认证", "已认证", "认证中", "认证失败")

fun getSellTransformers() = ConfigHolder.instance.config().sell()?.transformers()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

/**
 * The config is never consulted, so this list cannot be changed without changing the code.
 */
fun getMeetingPurposes() = listOf("约饭", "业务交流", "自定义")

fun getBorrowTravelConveniences() = ConfigHolder.instance.config().borrow()?.travelConves()?.map { it.name.orEmpty() }
    ?: listOf("是", "否")

fun getBorrowNaturalGases() = ConfigHolder.instance.config().borrow()?.naturalGases()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getBuyTravelConveniences() = ConfigHolder.instance.config().buy()?.travelConves()?.map { it.name.orEmpty() }
    ?: listOf("是", "否")

fun getBuyNaturalGases() = ConfigHolder.instance.config().buy()?.naturalGases()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getRentTravelConveniences() = ConfigHolder.instance.config().rent()?.travelConves()?.map { it.name.orEmpty() }
    ?: listOf("是", "否")

fun getRentNaturalGases() = ConfigHolder.instance.config().rent()?.naturalGases()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getSellTravelConveniences() = ConfigHolder.instance.config().sell()?.travelConves()?.map { it.name.orEmpty() }
    ?: listOf("是", "否")

fun getSellNaturalGases() = ConfigHolder.instance.config().sell()?.naturalGases()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

/**
 * The rent fallback has 16 tags. The sell fallback in getSellTags has the same 16 plus "中介勿扰", 17
 * in all.
 */
fun getRentTags() = ConfigHolder.instance.config().rent()?.zuTags()?.map { it.name.orEmpty() }
    ?: listOf("空地面积大", "有停车场", "稀缺小面积", "消防等级高", "交通便利",
        "独门独院", "急售性价比高", "大型车辆进出方便、主干道沿线交通便捷",
        "食堂宿舍配套齐全", "有专业卸货平台", "办公精装修", "可分割出售",
        "独立变压器容量大", "标准机械厂房、有行车", "环氧地坪、耐磨地坪",
        "全新装修")

fun getBorrowLandNatures() = ConfigHolder.instance.config().borrow()?.natureLands()?.map { it.name.orEmpty() }
    ?: listOf("国有出让", "集体所有")

/**
 * This returns the raw zuTags items with no fallback, so the result is null when the rent section
 * or its list is missing. Its order matches getRentTags only when the config is present; otherwise
 * getRentTags returns its 16 literals while this returns null.
 */
fun getRentTagItems() = ConfigHolder.instance.config().rent()?.zuTags()

fun getBuyLandNatures() = ConfigHolder.instance.config().buy()?.natureLands()?.map { it.name.orEmpty() }
    ?: listOf("国有出让", "集体所有")

fun getSellLandNatures() = ConfigHolder.instance.config().sell()?.natureLands()?.map { it.name.orEmpty() }
    ?: listOf("国有出让", "集体所有")

fun getTaskPayStatuses() = ConfigHolder.instance.config().task()?.payStatuses()?.map { it.name }
    ?: listOf("未支付诚意金", "诚意金已支付", "尾款已支付", "诚意金已退", "诚意金未退")

/**
 * A missing fac section or map gives an empty map rather than null.
 */
fun getFacExpertDomainMap() = ConfigHolder.instance.config().fac()?.expertDomainMap() ?: mapOf()

/**
 * There is no literal fallback, so a missing article section gives an empty list.
 */
fun getArticleTypes() = ConfigHolder.instance.config().article()?.articleTypes() ?: listOf()

fun getHobbies() = listOf("阅读", "运动", "饮食", "旅游", "音乐", "饮茶", "影视", "书籍", "业余爱好", "服饰")

fun getAssetsFounderTypes() = ConfigHolder.instance.config().assets()?.founderTypes()?.map { it.name.orEmpty() }
    ?: listOf("权利人", "受托人")

fun getBorrowPhoneDisplays() = ConfigHolder.instance.config().borrow()?.phoneDisplays()?.map { it.name.orEmpty() }
    ?: listOf("显示", "不显示")

fun getAssetsIndustries() = ConfigHolder.instance.config().assets()?.industries()?.map { it.name.orEmpty() }
    ?: listOf("机械", "电子", "纺织", "食品", "物流", "医药", "化工", "其它")

fun getBuyPhoneDisplays() = ConfigHolder.instance.config().buy()?.phoneDisplays()?.map { it.name.orEmpty() }
    ?: listOf("显示", "不显示")

fun getAssetsTags() = ConfigHolder.instance.config().assets()?.assetsTags()?.map { it.name.orEmpty() }
    ?: listOf("法院拍卖", "破产清算", "资产抵押", "政府出售", "民间集资")

fun getRentPhoneDisplays() = ConfigHolder.instance.config().rent()?.phoneDisplays()?.map { it.name.orEmpty() }
    ?: listOf("显示", "不显示")

fun getShareAuctionStatuses() = ConfigHolder.instance.config().share()?.auctionStatuses()?.map { it.name.orEmpty() }
    ?: listOf("未开始", "进行中", "已结束")

fun getSellPhoneDisplays() = ConfigHolder.instance.config().sell()?.phoneDisplays()?.map { it.name.orEmpty() }
    ?: listOf("显示", "不显示")

fun getBorrowBuildingStructures() = ConfigHolder.instance.config().borrow()?.buildingStructures()?.map { it.name.orEmpty() }
    ?: listOf("砖混", "框架", "钢结构", "钢筋混凝土")

fun getSellPollutionPermits() = ConfigHolder.instance.config().sell()?.pollutionPermits()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

/**
 * This reads a property rather than calling an accessor, but the null-to-fallback rule is the
 * same.
 */
fun getRentPollutionPermits() = ConfigHolder.instance.config().rent()?.pollutionpermits?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

/**
 * This also reads a property; the fallback matches the other building-structure getters.
 */
fun getRentBuildingStructures() = ConfigHolder.instance.config().rent()?.buildingStructure?.map { it.name.orEmpty() }
    ?: listOf("砖混", "框架", "钢结构", "钢筋混凝土")

fun getBuyBuildingStructures() = ConfigHolder.instance.config().buy()?.buildingStructures()?.map { it.name.orEmpty() }
    ?: listOf("砖混", "框架", "钢结构", "钢筋混凝土")

fun getRentPropertySituations() = ConfigHolder.instance.config().rent()?.propertySituations()?.map { it.name.orEmpty() }
    ?: listOf("有租赁", "无租赁")

fun getSellBuildingStructures() = ConfigHolder.instance.config().sell()?.buildingStructures()?.map { it.name.orEmpty() }
    ?: listOf("砖混", "框架", "钢结构", "钢筋混凝土")

fun getSellPropertySituations() = ConfigHolder.instance.config().sell()?.propertySituations()?.map { it.name.orEmpty() }
    ?: listOf("有租赁", "无租赁")

/**
 * This reads the same buildingStructures list as getSellBuildingStructures with the same fallback,
 * so the two return equal lists.
 */
fun getSellStructureTypes() = ConfigHolder.instance.config().sell()?.buildingStructures()?.map { it.name.orEmpty() }
    ?: listOf("砖混", "框架", "钢结构", "钢筋混凝土")

fun getShareRealNameOptions() = ConfigHolder.instance.config().share()?.mousreals()?.map { it.name.orEmpty() }
    ?: listOf("实名", "匿名")

fun getBorrowBuildingTypes() = ConfigHolder.instance.config().borrow()?.buildingTypes()?.map { it.name.orEmpty() }
    ?: listOf("单层", "双层", "多层", "不限", "无建筑物")

fun getRentRentalInformations() = ConfigHolder.instance.config().rent()?.rentalInformations()?.map { it.name.orEmpty() }
    ?: listOf("整租", "整租或分租")

fun getBuyBuildingTypes() = ConfigHolder.instance.config().buy()?.buildingTypes()?.map { it.name.orEmpty() }
    ?: listOf("单层", "双层", "多层", "不限", "无建筑物")

/**
 * The result is the shared authStatusOptions instance, so every caller receives the same object.
 */
fun getAuthStatuses() = authStatusOptions

fun getRentBuildingTypes() = ConfigHolder.instance.config().rent()?.buildingTypes()?.map { it.name.orEmpty() }
    ?: listOf("单层", "双层", "多层", "不限", "无建筑物")

fun getSellTags() = ConfigHolder.instance.config().sell()?.sellTags()?.map { it.name.orEmpty() }
    ?: listOf("空地面积大", "有停车场", "稀缺小面积", "消防等级高", "交通便利",
        "独门独院", "急售性价比高", "大型车辆进出方便、主干道沿线交通便捷",
        "食堂宿舍配套齐全", "有专业卸货平台", "办公精装修", "可分割出售",
        "独立变压器容量大", "标准机械厂房、有行车", "环氧地坪、耐磨地坪",
        "全新装修", "中介勿扰")

fun getSellBuildingTypes() = ConfigHolder.instance.config().sell()?.buildingTypes()?.map { it.name.orEmpty() }
    ?: listOf("单层", "双层", "多层", "不限", "无建筑物")

/**
 * This returns the raw sellTags items, or null when the sell section or its list is missing; no
 * literal fallback exists here.
 */
fun getSellTagItems() = ConfigHolder.instance.config().sell()?.sellTags()

fun getAssetsCooperateModes() = ConfigHolder.instance.config().assets()?.cooperateModes()?.map { it.name.orEmpty() }
    ?: listOf("债权转让", "物权转让", "股权转让")

fun getShareSettleAccounts() = ConfigHolder.instance.config().share()?.settleAccounts()?.map { it.name.orEmpty() }
    ?: listOf("介绍双方见面付款", "签订合作协议付款", "完成收到费用付款")

fun getProgressStatuses() = listOf("进行中", "完成", "失败")

fun getBorrowSewages() = ConfigHolder.instance.config().borrow()?.sewages()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

/**
 * Index 0 is "否" here, but "是" in getRentTaxations. For example, a stored index 0 would read as
 * "no" here and as "yes" there.
 */
fun getShareExclusives() = ConfigHolder.instance.config().share()?.exclusives()?.map { it.name.orEmpty() }
    ?: listOf("否", "是")

fun getBuySewages() = ConfigHolder.instance.config().buy()?.sewages()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getAssetsExecutionTypes() = ConfigHolder.instance.config().assets()?.executionTypes()?.map { it.name.orEmpty() }
    ?: listOf("未执行", "执行中", "中止执行", "终结本次执行", "执行终结", "其它")

fun getRentSewages() = ConfigHolder.instance.config().rent()?.sewages()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

/**
 * The first call triggers the lazy mapping; later calls return the stored list.
 */
fun getAuthTemplates() = lazyAuthOptions.value

fun getSellSewages() = ConfigHolder.instance.config().sell()?.sewages()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

/**
 * This returns the raw achievements value, or null when fac() is null, with no fallback.
 */
fun getFacAchievements() = ConfigHolder.instance.config().fac()?.achievements()

fun getBorrowSteams() = ConfigHolder.instance.config().borrow()?.steams()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getBorrowFacilities() = ConfigHolder.instance.config().borrow()?.facilities()?.map { it.name.orEmpty() }
    ?: listOf("行车", "货梯", "中央空调")

fun getBuySteams() = ConfigHolder.instance.config().buy()?.steams()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getBuyFacilities() = ConfigHolder.instance.config().buy()?.facilities()?.map { it.name.orEmpty() }
    ?: listOf("行车", "货梯", "中央空调")

fun getRentSteams() = ConfigHolder.instance.config().rent()?.steams()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getRentFacilities() = ConfigHolder.instance.config().rent()?.facilities()?.map { it.name.orEmpty() }
    ?: listOf("行车", "货梯", "中央空调")

fun getSellSteams() = ConfigHolder.instance.config().sell()?.steams()?.map { it.name.orEmpty() }
    ?: listOf("有", "无")

fun getSellFacilities() = ConfigHolder.instance.config().sell()?.facilities()?.map { it.name.orEmpty() }
    ?: listOf("行车", "货梯", "中央空调")

/**
 * There is no literal fallback, so a missing task section or list yields an empty list.
 */
fun getTaskIntValues() = ConfigHolder.instance.config().task()?.intValues() ?: listOf()

fun getShareFirstResources() = ConfigHolder.instance.config().share()?.firstResources()?.map { it.name.orEmpty() }
    ?: listOf("否", "是")

/**
 * This maps the same typeItems that getTaskTypeItems returns whole. When the config is missing,
 * this gives the two literals while getTaskTypeItems gives an empty list.
 */
fun getTaskOwnerTypes() = ConfigHolder.instance.config().task()?.typeItems()?.map { it.name.orEmpty() }
    ?: listOf("业主", "非业主")

/**
 * This reads the same founderTypes list as getAssetsFounderTypes. With the config present both
 * return the same names; without it the literals differ, "权利人发布" versus "权利人".
 */
fun getAssetsPublisherTypes() = ConfigHolder.instance.config().assets()?.founderTypes()?.map { it.name.orEmpty() }
    ?: listOf("权利人发布", "受托人发布")

/**
 * This returns the items themselves, not their names, with an empty list when the task section or
 * list is missing.
 */
fun getTaskTypeItems() = ConfigHolder.instance.config().task()?.typeItems() ?: listOf()

fun getGovIdentities() = ConfigHolder.instance.config().gov()?.identities()?.map { it.name.orEmpty() }
    ?: listOf("我是政府", "我是开发商")

/**
 * The fallback holds three release types; a configured list replaces all three, whatever its
 * length.
 */
fun getTaskReleaseTypes() = ConfigHolder.instance.config().task()?.releaseTypes()?.map { it.name.orEmpty() }
    ?: listOf("无条件发布", "预付赏金", "平台担保")
