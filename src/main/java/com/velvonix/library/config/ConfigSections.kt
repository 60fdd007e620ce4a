/*
 * Gives each ConfigBean section and each of its lists a getter name, every one returning the
 * bean's field as it stands, with the field's own nullability. Being extensions, they resolve by
 * the receiver's static type, so one name such as industries() or sewages() reads whichever
 * section bean it is called on.
 */
package com.velvonix.library.config

/*
 * The sections and lists of ConfigBean under the names Dict reads them by. A list the config does
 * not carry for a section is null, so Dict falls back to its literals.
 */

fun ConfigBean.article() = article
fun ConfigBean.assets() = assets
fun ConfigBean.borrow() = borrow
fun ConfigBean.buy() = buy
fun ConfigBean.fac() = fac
fun ConfigBean.gov() = gov
fun ConfigBean.rent() = rent
fun ConfigBean.sell() = sell
fun ConfigBean.share() = share
fun ConfigBean.task() = task

fun ConfigBean.ArticleBean.articleTypes() = article_type

fun ConfigBean.AssetsBean.assetsTags() = assets_tag
fun ConfigBean.AssetsBean.cooperateModes() = cooperateMode
fun ConfigBean.AssetsBean.executionTypes() = executionType
fun ConfigBean.AssetsBean.founderTypes() = founderType
fun ConfigBean.AssetsBean.industries() = industry
fun ConfigBean.AssetsBean.lawsuitStatuses() = lawsuitStatus

/**
 * The borrow, buy, rent and sell beans share many getter names; only the receiver decides which
 * section's list comes back, so moving a call to another bean with the same name changes its data
 * without a compile error.
 */
fun ConfigBean.BorrowBean.buildingStructures() = buildingStructure
fun ConfigBean.BorrowBean.buildingTypes() = buildingType
fun ConfigBean.BorrowBean.facilities() = facilities
/**
 * Spelled foundertypes here and for BuyBean but fondertypes for RentBean and SellBean, after each
 * bean's field; a call must use its receiver's spelling.
 */
fun ConfigBean.BorrowBean.foundertypes() = foundertype
fun ConfigBean.BorrowBean.industries() = industry
fun ConfigBean.BorrowBean.naturalGases() = natural_gas
fun ConfigBean.BorrowBean.natureLands() = natureLand
fun ConfigBean.BorrowBean.phoneDisplays() = phonedisplay
fun ConfigBean.BorrowBean.sewages() = sewage
fun ConfigBean.BorrowBean.steams() = steam
fun ConfigBean.BorrowBean.trafficConditions() = trafficCondition
fun ConfigBean.BorrowBean.transformers() = transformer
fun ConfigBean.BorrowBean.travelConves() = travelConve

fun ConfigBean.BuyBean.buildingStructures() = buildingStructure
fun ConfigBean.BuyBean.buildingTypes() = buildingType
fun ConfigBean.BuyBean.facilities() = facilities
fun ConfigBean.BuyBean.foundertypes() = foundertype
fun ConfigBean.BuyBean.industries() = industry
/**
 * Among these getters, landUses() and transfermodes() are defined only for BuyBean and SellBean.
 */
fun ConfigBean.BuyBean.landUses() = landUse
fun ConfigBean.BuyBean.naturalGases() = natural_gas
fun ConfigBean.BuyBean.natureLands() = natureLand
fun ConfigBean.BuyBean.phoneDisplays() = phonedisplay
fun ConfigBean.BuyBean.sewages() = sewage
fun ConfigBean.BuyBean.steams() = steam
fun ConfigBean.BuyBean.trafficConditions() = trafficCondition
fun ConfigBean.BuyBean.transfermodes() = transfermode
fun ConfigBean.BuyBean.transformers() = transformer
fun ConfigBean.BuyBean.travelConves() = travelConve

/**
 * These names differ from their fields: achievements() reads achieve and expertDomainMap() reads
 * ser_type_detail.
 */
fun ConfigBean.FacBean.achievements() = achieve
fun ConfigBean.FacBean.expertDomainMap() = ser_type_detail

fun ConfigBean.GovBean.gardenLevels() = gardenLevel
fun ConfigBean.GovBean.gardenTypes() = gardenType
fun ConfigBean.GovBean.identities() = identity

fun ConfigBean.RentBean.buildingTypes() = buildingType
fun ConfigBean.RentBean.facilities() = facilities
fun ConfigBean.RentBean.fondertypes() = fondertype
fun ConfigBean.RentBean.industries() = industry
fun ConfigBean.RentBean.kvaCapacities() = kvaCapacity
fun ConfigBean.RentBean.naturalGases() = natural_gas
fun ConfigBean.RentBean.phoneDisplays() = phonedisplay
fun ConfigBean.RentBean.propertySituations() = propertysituation
fun ConfigBean.RentBean.rentalInformations() = rentalInformation
fun ConfigBean.RentBean.sewages() = sewage
fun ConfigBean.RentBean.steams() = steam
fun ConfigBean.RentBean.taxations() = taxation
fun ConfigBean.RentBean.trafficConditions() = trafficCondition
fun ConfigBean.RentBean.transformers() = transformer
fun ConfigBean.RentBean.travelConves() = travelConve
/**
 * zuTags() reads zu_tag, the rent section's tag list, as sellTags() reads sell_tag for SellBean.
 */
fun ConfigBean.RentBean.zuTags() = zu_tag

fun ConfigBean.SellBean.buildingStructures() = buildingStructure
fun ConfigBean.SellBean.buildingTypes() = buildingType
/** The sell section carries no facilities list. */
fun ConfigBean.SellBean.facilities(): List<ConfigBean.SellBean.Facilities>? = null
fun ConfigBean.SellBean.fondertypes() = fondertype
fun ConfigBean.SellBean.industries() = industry
/**
 * isLicenses() reads is_license and pollutionPermits() reads pollutionpermits; among these getters
 * both exist only for SellBean.
 */
fun ConfigBean.SellBean.isLicenses() = is_license
fun ConfigBean.SellBean.landUses() = landUse
fun ConfigBean.SellBean.naturalGases() = natural_gas
fun ConfigBean.SellBean.natureLands() = natureLand
fun ConfigBean.SellBean.phoneDisplays() = phonedisplay
fun ConfigBean.SellBean.pollutionPermits() = pollutionpermits
fun ConfigBean.SellBean.propertySituations() = propertysituation
fun ConfigBean.SellBean.sellTags() = sell_tag
fun ConfigBean.SellBean.sewages() = sewage
fun ConfigBean.SellBean.trafficConditions() = trafficCondition
fun ConfigBean.SellBean.steams() = steam
fun ConfigBean.SellBean.transfermodes() = transfermode
fun ConfigBean.SellBean.transformers() = transformer
fun ConfigBean.SellBean.travelConves() = travelConve

/**
 * ShareBean's getters are plural forms of its snake_case fields, such as auctionStatuses() for
 * auction_status.
 */
fun ConfigBean.ShareBean.auctionStatuses() = auction_status
fun ConfigBean.ShareBean.exclusives() = exclusive
fun ConfigBean.ShareBean.expiryTimes() = expiry_time
fun ConfigBean.ShareBean.firstResources() = first_resource
fun ConfigBean.ShareBean.isExchanges() = is_exchange
fun ConfigBean.ShareBean.mousreals() = mousreal
fun ConfigBean.ShareBean.settleAccounts() = settle_accounts

/**
 * intValues() returns nub_git as it stands, and typeItems() below reads foundertype rather than
 * task_type; these names don't follow their fields.
 */
fun ConfigBean.TaskBean.intValues() = nub_git
fun ConfigBean.TaskBean.payStatuses() = pay_status
fun ConfigBean.TaskBean.releaseTypes() = release_type
fun ConfigBean.TaskBean.taskStatuses() = task_status
fun ConfigBean.TaskBean.taskTags() = task_tag
fun ConfigBean.TaskBean.taskTypes() = task_type
fun ConfigBean.TaskBean.tuiPayStatuses() = tui_paystatus
fun ConfigBean.TaskBean.typeItems() = foundertype

/**
 * Extension properties rather than functions: they are read without parentheses, and each access
 * reads the field again.
 */
val ConfigBean.FacBean.serTypes get() = ser_type
val ConfigBean.FacBean.productionTypes get() = production_type

/** A service or production type's id is its index in the config. */
val ConfigBean.FacBean.SerType.id get() = index
/**
 * ProductionType.id reads its own index the same way; as a get-only extension it can't be
 * assigned.
 */
val ConfigBean.FacBean.ProductionType.id get() = index

