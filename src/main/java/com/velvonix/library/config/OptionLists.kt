package com.velvonix.library.config

/*
 * The option lists the screens read as properties; like Options.kt, each reads its section's Dict
 * list on every access.
 */

/** The building types a list of each kind filters by. */
val sellFilterItems get() = getSellBuildingTypes()
val rentFilterItems get() = getRentBuildingTypes()
val buyFilterItems get() = getBuyBuildingTypes()
val borrowFilterItems get() = getBorrowBuildingTypes()

val certifyStatusNames get() = getSellLicenseStatuses()

val buildingTypeOptions get() = getBorrowBuildingTypes()
val industryOptions get() = getBorrowIndustries()

val keywordOptions get() = getAssetsTags()

val exclusiveOptions get() = getShareExclusives()
val expiryTimeOptions get() = getShareExpiryTimes()
val firstResourceOptions get() = getShareFirstResources()
val settleAccountsOptions get() = getShareSettleAccounts()

val payStatusOptions get() = getTaskPayStatuses()
val releaseTypeOptions get() = getTaskReleaseTypes()
val taskStatusOptions get() = getTaskStatuses()
val taskTagOptions get() = getTaskTags()
val taskTypeOptions get() = getTaskTypes()
val dictOptions get() = getTaskTags()
val entrustTagOptions get() = getTaskTags()
val entrustTypeOptions get() = getTaskTypes()

/** The listing tags of the trade kinds (sell, buy) and the rent kinds (rent, borrow). */
val tradeSortItems get() = getSellTags()
val rentSortItems get() = getRentTags()
