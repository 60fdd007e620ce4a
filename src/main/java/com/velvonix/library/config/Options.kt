package com.velvonix.library.config

/*
 * The option lists under the names the screens ask for them by. Each reads the Dict list of the
 * section its screen shows (assets, borrow, buy, rent, sell, share, task, gov, fac), so it sees the
 * loaded config and Dict's fallbacks alike.
 */

// assets
fun assetTagOptions() = getAssetsTags()
fun getAssetsTagOptions() = getAssetsTags()
fun cooperateModeOptions() = getAssetsCooperateModes()
fun getCooperateModeList() = getAssetsCooperateModes()
fun getCooperateModeOptions() = getAssetsCooperateModes()
fun getCooperateModes() = getAssetsCooperateModes()
fun executionOptions() = getAssetsExecutionTypes()
fun getExecutionTypeOptions() = getAssetsExecutionTypes()
fun lawsuitOptions() = getAssetsLawsuitStatuses()
fun getLawsuitStatusOptions() = getAssetsLawsuitStatuses()
fun identityOptions() = getAssetsFounderTypes()
fun getFounderTypeList() = getAssetsFounderTypes()
fun getFounderTypeOptions() = getAssetsFounderTypes()
fun getFounderTypes() = getAssetsFounderTypes()
fun industryOptions() = getAssetsIndustries()
fun getIndustries() = getAssetsIndustries()
fun getIndustryOptions() = getAssetsIndustries()

// borrow
fun borrowLandNatureOptions() = getBorrowLandNatures()
fun getDictOptionsBuildingType() = getBorrowBuildingTypes()
fun getFacilitiesOptions() = getBorrowFacilities()
fun getTrafficConditionOptions() = getBorrowTrafficConditions()

// buy
fun buyLandNatureOptions() = getBuyLandNatures()
fun buyTransferModeOptions() = getBuyTransferModes()
fun getBuildingTypeList() = getBuyBuildingTypes()
fun getIndustryList() = getBuyIndustries()
fun getLandNatureList() = getBuyLandNatures()
fun getTransferModeList() = getBuyTransferModes()
fun getDictOptionsLandNature() = getBuyLandNatures()
fun getDictOptionsTransferMode() = getBuyTransferModes()
fun getFacilityOptions() = getBuyFacilities()
fun trafficConditionOptions() = getBuyTrafficConditions()

// rent
fun buildingTypes() = getRentBuildingTypes()
fun rentBuildingTypes() = getRentBuildingTypes()
fun getDictOptionsRentBuildingType() = getRentBuildingTypes()
fun industries() = getRentIndustries()
fun rentStyles() = getRentRentalInformations()
fun rentalInformationOptions() = getRentRentalInformations()
fun getDictOptionsRentalMode() = getRentRentalInformations()
fun sellPoints() = getRentTags()
fun getDictOptionNames() = getRentTags()
fun sellPointItems() = getRentTagItems()
fun rentTagOptions() = getRentTagItems()
fun getDictOptions() = getRentTagItems()
fun getDictOptionsv() = getRentFacilities()
fun trafficConditionLabels() = getRentTrafficConditions()

// sell
fun saleBuildingTypes() = getSellBuildingTypes()
fun getDictOptionsSaleBuildingType() = getSellBuildingTypes()
fun sellLandNatureOptions() = getSellLandNatures()
fun getDictOptionsSaleLandNature() = getSellLandNatures()
fun sellTransferModeOptions() = getSellTransferModes()
fun getDictOptionsSaleTransferMode() = getSellTransferModes()
fun getFacilitiesDictOptions() = getSellFacilities()
fun sellTagNames() = getSellTags()
fun sellTagOptions() = getSellTagItems()
fun getLicenseStatusOptions() = getSellLicenseStatuses()
fun getLicenseOptions() = getSellLicenseStatuses()
fun getLicenseDict() = getSellLicenseStatuses()
fun getTrafficDictOptions() = getSellTrafficConditions()

// share
fun getAnonymousOptions() = getShareRealNameOptions()
fun getMousrealOptions() = getShareRealNameOptions()
fun getExclusiveOptions() = getShareExclusives()
fun getExpiryTimeOptions() = getShareExpiryTimes()
fun getFirstResourceOptions() = getShareFirstResources()
fun getSettleAccountOptions() = getShareSettleAccounts()

// auth: the kinds a user authenticates as; each template is the status text it is shown with
class AuthOption(val template: String)
val authOptions get() = getAuthStatuses().drop(1).map(::AuthOption)

// task
fun getFounderTypeDict() = getTaskTypeItems()
fun getPayStatusDict() = getTaskPayStatuses()
fun getPayStatusOptions() = getTaskPayStatuses()
fun getTaskStatusDict() = getTaskStatuses()
fun getTaskStatusOptions() = getTaskStatuses()
fun getTaskTagOptions() = getTaskTags()
fun getTaskTypeOptions() = getTaskTypes()

// gov
fun gardenLevelOptions() = getGovGardenLevels()
fun getGardenLevelOptions() = getGovGardenLevels()
fun gardenTypeOptions() = getGovGardenTypes()
fun getGardenTypeList() = getGovGardenTypes()
fun getGardenTypeOptions() = getGovGardenTypes()
fun getGardenTypes() = getGovGardenTypes()
fun getIdentityOptions() = getGovIdentities()

// fac: the expert domains of each service type
fun getDictOptionsZ() = getFacExpertDomainMap()
fun getExpertOptions() = getFacExpertDomainMap()

// article: the notice types
fun getDictOptionsa() = getArticleTypes()

// comment: the tags a comment picks, sent one-based; the comment lists weigh these same names
fun getDictOptionsr() = listOf("专业严谨", "认真负责", "收费合理", "效率高")

// meet
fun getDictOptionsQ() = getMeetingPurposes()

object DictStr {
    @JvmStatic
    fun getMeetType() = getMeetingPurposes()
}

/** The cities tasks can be published in, by id. */
fun getCityIdList(): List<Int> = ConfigHolder.instance.config().task()?.task_city ?: listOf()

/** The names of the certification kinds that a provider's service_type holds (the form posts 1 or 3), by index. */
fun getServiceTypeNames(): List<String> = getAuthStatuses()
