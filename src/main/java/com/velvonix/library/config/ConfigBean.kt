/*
 * Describes a tree of lookup tables that Gson fills from JSON: the root ConfigBean holds ten
 * nullable sections, each section holds nullable lists, and most list entries pair an int index
 * with a name. Gson reaches every field by reflection. It matches each property name, or the
 * string given in @SerializedName, against a JSON key, so these names are the wire format and an
 * absent key leaves the default. The only methods are toString overrides and small accessors that
 * return index under another name. Every class implements Serializable, so a decoded tree can also
 * be written whole with Java serialization.
 */
package com.velvonix.library.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Root of the tree. Every section starts null and stays null when its key is missing, so callers
 * walk it with safe calls at each level; config.task?.foundertype?.firstOrNull()?.code() yields
 * null rather than throwing when any link is absent. No class here declares serialVersionUID, so
 * the JVM derives one from the class shape. Adding, removing or retyping a field changes that
 * value, and bytes written with the old shape then fail to read back.
 */
class ConfigBean : Serializable {
    var assets: AssetsBean? = null
    var borrow: BorrowBean? = null
    var buy: BuyBean? = null
    var fac: FacBean? = null
    var gov: GovBean? = null
    var rent: RentBean? = null
    var sell: SellBean? = null
    var share: ShareBean? = null
    var task: TaskBean? = null
    /**
     * Filled from the key article into ArticleBean, which carries a single list.
     */
    var article: ArticleBean? = null

    /**
     * Declared at the root rather than inside a section, so it can be shared. TaskBean.foundertype
     * uses it, while the other sections declare their own founder type classes with the same index
     * and name shape.
     */
    class TypeItem : Serializable {
        /**
         * Defaults to 0, so an entry whose index key is missing cannot be told apart from one
         * whose index really is 0.
         */
        var index = 0
        var name: String? = null

        /** The code a founder type is stored under is its index. */
        fun code() = index
    }

    /**
     * Ten lists, each with its own element class. The element classes all hold the same index and
     * name pair but are distinct types, so an AssetsBean.Industry cannot be stored in
     * BorrowBean.industry even though the JSON looks identical.
     */
    class AssetsBean : Serializable {
        var assets_tag: List<AssetsTag>? = null
        var cooperateMode: List<CooperateMode>? = null
        var executionType: List<ExecutionType>? = null
        /**
         * Here the key is founderType. BorrowBean and BuyBean read foundertype, and RentBean and
         * SellBean read fondertype. Each spelling is exactly what Gson matches in that section, so
         * changing any one to match the others would stop that section's list from filling.
         */
        var founderType: List<FounderType>? = null
        var industry: List<Industry>? = null
        /**
         * is_delete keeps its underscore because the property name is the JSON key, and Kotlin
         * accepts it as an identifier as written.
         */
        var is_delete: List<IsDelete>? = null
        var is_license: List<IsLicense>? = null
        var lawsuitStatus: List<LawsuitStatus>? = null
        var paystatus: List<PayStatus>? = null
        var status: List<Status>? = null

        /**
         * Not marked inner, so in Kotlin it is a static nested class. Gson can build it through
         * its no-arg constructor without an enclosing AssetsBean, and Java serialization of an
         * entry does not pull the enclosing object along.
         */
        class AssetsTag : Serializable {
            /**
             * Gson's int reading accepts both a JSON number and a quoted number, so either 3 or
             * "3" lands here as 3. A non-numeric string fails the whole parse.
             */
            var index: Int = 0
            /**
             * Nullable, so a missing name or a JSON null reads as null, and callers that show it
             * need a fallback.
             */
            var name: String? = null
        }

        class CooperateMode : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class ExecutionType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class FounderType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Industry : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsDelete : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsLicense : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class LawsuitStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PayStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        /**
         * Every section declares its own Status, so code that compares a status from one section
         * with one from another must compare index values, not objects or types.
         */
        class Status : Serializable {
            var index: Int = 0
            var name: String? = null
        }
    }

    /**
     * Shares most keys with BuyBean. This class reads rentalInformation and xq_rent_tag, while
     * BuyBean reads transfermode and xq_sell_tag instead.
     */
    class BorrowBean : Serializable {
        var buildingStructure: List<BuildingStructure>? = null
        var buildingType: List<BuildingType>? = null
        var canteen: List<Canteen>? = null
        var cf_type: List<CfType>? = null
        var dormRoom: List<DormRoom>? = null
        var facilities: List<Facilities>? = null
        var foundertype: List<Foundertype>? = null
        var industry: List<Industry>? = null
        var is_delete: List<IsDelete>? = null
        var is_license: List<IsLicense>? = null
        var kvaCapacity: List<KvaCapacity>? = null
        var landUse: List<LandUse>? = null
        var natural_gas: List<NaturalGas>? = null
        var natureLand: List<NatureLand>? = null
        var paystatus: List<PayStatus>? = null
        var phonedisplay: List<Phonedisplay>? = null
        var rentalInformation: List<RentalInformation>? = null
        var sewage: List<Sewage>? = null

        /**
         * Gson matches fields by name only, so the blank line and the order of these properties
         * have no effect on decoding.
         */
        var status: List<Status>? = null
        var steam: List<Steam>? = null
        var trafficCondition: List<TrafficCondition>? = null
        var transformer: List<Transformer>? = null
        var travelConve: List<TravelConve>? = null
        var xq_rent_tag: List<XqRentTag>? = null

        /**
         * Gson creates one of these for each element of the buildingStructure JSON array and keeps
         * the array order in the list.
         */
        class BuildingStructure : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class BuildingType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Canteen : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class CfType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class DormRoom : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Facilities : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Foundertype : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Industry : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsDelete : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsLicense : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class KvaCapacity : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class LandUse : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NaturalGas : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NatureLand : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PayStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Phonedisplay : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class RentalInformation : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Sewage : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Status : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Steam : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TrafficCondition : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Transformer : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TravelConve : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class XqRentTag : Serializable {
            var index: Int = 0
            var name: String? = null
        }
    }

    /**
     * Has the same building and utility keys as BorrowBean, plus transfermode and xq_sell_tag, and
     * lacks rentalInformation and xq_rent_tag. Its nested classes are again separate types from
     * BorrowBean's, even where the names match.
     */
    class BuyBean : Serializable {
        var buildingStructure: List<BuildingStructure>? = null
        var buildingType: List<BuildingType>? = null
        var canteen: List<Canteen>? = null
        var cf_type: List<CfType>? = null
        var dormRoom: List<DormRoom>? = null
        var facilities: List<Facilities>? = null
        var foundertype: List<Foundertype>? = null
        var industry: List<Industry>? = null
        var is_delete: List<IsDelete>? = null
        var is_license: List<IsLicense>? = null
        var kvaCapacity: List<KvaCapacity>? = null
        var landUse: List<LandUse>? = null
        var natural_gas: List<NaturalGas>? = null
        var natureLand: List<NatureLand>? = null
        var paystatus: List<PayStatus>? = null
        var phonedisplay: List<Phonedisplay>? = null
        var sewage: List<Sewage>? = null

        var status: List<Status>? = null
        var steam: List<Steam>? = null
        var trafficCondition: List<TrafficCondition>? = null
        /**
         * transfermode also appears in SellBean, and each section has its own Transfermode class.
         */
        var transfermode: List<Transfermode>? = null
        var transformer: List<Transformer>? = null
        var travelConve: List<TravelConve>? = null
        /**
         * xq_sell_tag entries are plain index and name pairs with no accessors, unlike
         * SellBean.SellTag.
         */
        var xq_sell_tag: List<XqSellTag>? = null

        class BuildingStructure : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class BuildingType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Canteen : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class CfType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class DormRoom : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Facilities : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Foundertype : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Industry : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsDelete : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsLicense : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class KvaCapacity : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class LandUse : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NaturalGas : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NatureLand : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PayStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Phonedisplay : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Sewage : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Status : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Steam : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TrafficCondition : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Transfermode : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Transformer : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TravelConve : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class XqSellTag : Serializable {
            var index: Int = 0
            var name: String? = null
        }
    }

    /**
     * Besides its index and name lists, it holds the only map in the tree, ser_type_detail. It is
     * also the only section with its own toString.
     */
    class FacBean : Serializable {
        var achieve: List<Achieve>? = null
        var enterprise: List<Enterprise>? = null
        /**
         * fac_img reuses Achieve as its element type, so the fac_img and achieve arrays decode
         * into the same class, and a change to Achieve affects both keys.
         */
        var fac_img: List<Achieve>? = null
        var fen_star: List<FenStar>? = null
        var genre_id: List<GenreId>? = null
        var hobby: List<Hobby>? = null
        var industry: List<Industry>? = null
        var nature: List<Nature>? = null
        var natureLand: List<NatureLand>? = null
        var peo_num: List<PeoNum>? = null
        var production_type: List<ProductionType>?=null
        var professor: List<Professor>? = null
        var ser_cgeren: List<SerCgeren>? = null

        var ser_type: List<SerType>? = null
        var top_time: List<TopTime>? = null
        /**
         * Gson reads a JSON object here and converts each string key to Int, so a key "3" becomes
         * 3, while a non-numeric key makes the whole parse fail with JsonSyntaxException. Each
         * value is a list of TaskBean.ExpertDomain, which ties this field to a type declared in
         * TaskBean; renaming or moving ExpertDomain changes this field too. Because HashMap and
         * ArrayList are concrete, Gson builds exactly those classes, and both are Serializable, so
         * the map survives Java serialization.
         */
        var ser_type_detail: HashMap<Int,ArrayList<TaskBean.ExpertDomain>>? = null
        class Achieve : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Enterprise : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class FenStar : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class GenreId : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Hobby : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Industry : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Nature : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NatureLand : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PeoNum : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class ProductionType: Serializable {
            var index: Int = 0
            var name: String? = null
        }
        class Professor : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class SerCgeren : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        /**
         * Unlike the other entry classes in this section, it overrides toString, so ser_type lists
         * show their contents when FacBean.toString runs.
         */
        class SerType : Serializable {
            var index: Int = 0
            var name: String? = null
            /**
             * The output starts with SerTypeBean rather than SerType, so a log search should look
             * for that text.
             */
            override fun toString(): String {
                return "SerTypeBean(index=$index, name=$name)"
            }
        }

        class TopTime : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        /**
         * String templates call toString on each list, and List.toString prints each element
         * through its own toString. SerType and ExpertDomain entries therefore show index and
         * name, other entries show their default class-and-hash text, and null fields print as
         * null.
         */
        override fun toString(): String {
            return "FacBean(achieve=$achieve, enterprise=$enterprise, fen_star=$fen_star, genre_id=$genre_id, hobby=$hobby, industry=$industry, nature=$nature, natureLand=$natureLand, peo_num=$peo_num, production_type=$production_type, professor=$professor, ser_cgeren=$ser_cgeren, ser_type=$ser_type, top_time=$top_time, ser_type_detail=$ser_type_detail)"
        }
    }

    /**
     * Mixes naming styles: isLicense and isClose are camel case, while is_delete is snake case.
     * Each must match its key as written, and other sections read is_license instead of isLicense.
     */
    class GovBean : Serializable {
        var divest: List<Divest>? = null
        var gardenLevel: List<GardenLevel>? = null
        var gardenType: List<GardenType>? = null
        var gov_tag: List<GovTag>? = null
        var identity: List<Identity>? = null
        var isClose: List<IsClose>? = null
        var isLicense: List<IsLicense>? = null
        var is_delete: List<IsDelete>? = null
        var paystatus: List<PayStatus>? = null

        /**
         * This rent is a list of GovBean.Rent entries and has no type relation to the root's rent
         * section of type RentBean.
         */
        var rent: List<Rent>? = null
        var status: List<Status>? = null

        class Divest : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class GardenLevel : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class GardenType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class GovTag : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Identity : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsClose : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsDelete :Serializable{
            var index: Int = 0
            var name: String? = null
        }

        class IsLicense : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PayStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Rent : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Status : Serializable {
            var index: Int = 0
            var name: String? = null
        }
    }

    /**
     * Carries the keys FacBean also has (achieve, enterprise, fen_star, hobby, nature, peo_num,
     * ser_cgeren, ser_type) together with the building and utility keys of BorrowBean. Its nested
     * classes are still separate types, so a FacBean.SerType cannot be added to ser_type here.
     */
    class RentBean : Serializable {
        var achieve: List<Achieve>? = null
        var buildingStructure: List<BuildingStructure>? = null
        var buildingType: List<BuildingType>? = null
        var canteen: List<Canteen>? = null
        var cf_type: List<CfType>? = null
        var dormRoom: List<DormRoom>? = null
        var enterprise: List<Enterprise>? = null
        var facilities: List<Facilities>? = null
        var fen_star: List<FenStar>? = null
        var fondertype: List<Fondertype>? = null
        var hobby: List<Hobby>? = null
        var industry: List<Industry>? = null
        var is_delete: List<IsDelete>? = null
        var is_license: List<IsLicense>? = null
        var kvaCapacity: List<KvaCapacity>? = null
        var landUse: List<LandUse>? = null
        var natural_gas: List<NaturalGas>? = null
        var nature: List<Nature>? = null
        var natureLand: List<NatureLand>? = null
        var paystatus: List<PayStatus>? = null
        var peo_num: List<PeoNum>? = null
        var phonedisplay: List<Phonedisplay>? = null
        /**
         * pollutionpermits, propertysituation and taxation also appear in SellBean, but not in
         * BorrowBean or BuyBean.
         */
        var pollutionpermits: List<PollutionPermits>? = null

        var propertysituation: List<PropertySituation>? = null
        var rentalInformation: List<RentalInformation>? = null
        var ser_cgeren: List<SerCgeren>? = null
        /**
         * RentBean.SerType has no toString, unlike FacBean.SerType, so these entries print as
         * class-and-hash text.
         */
        var ser_type: List<SerType>? = null
        var sewage: List<Sewage>? = null

        var status: List<Status>? = null
        var steam: List<Steam>? = null
        var taxation: List<Taxation>? = null
        var trafficCondition: List<TrafficCondition>? = null
        var transformer: List<Transformer>? = null
        var travelConve: List<TravelConve>? = null
        /**
         * zu_tag entries are the only ones in this section with accessors.
         */
        var zu_tag: List<ZuTag>? = null

        class Achieve : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class BuildingStructure : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class BuildingType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Canteen : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class CfType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class DormRoom : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Enterprise : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Facilities : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class FenStar : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Fondertype : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Hobby : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Industry : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsDelete : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsLicense : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class KvaCapacity : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class LandUse : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NaturalGas : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Nature : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NatureLand : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PayStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PeoNum : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Phonedisplay : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PollutionPermits :Serializable{
            var index: Int = 0
            var name: String? = null
        }

        class PropertySituation :Serializable{
            var index: Int = 0
            var name: String? = null
        }

        class RentalInformation : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class SerCgeren : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class SerType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Sewage : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Status : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Steam : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Taxation : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TrafficCondition : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Transformer : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TravelConve : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        /**
         * Gson sets only the two fields, and the functions below compute from index each time they
         * are called.
         */
        class ZuTag : Serializable {
            var index: Int = 0
            var name: String? = null

            /** A tag's id (the code it is stored under) is its index. */
            fun id() = index
            /**
             * code() and the tagId() below return the same index as id(), so all three can be used
             * interchangeably. They are methods, not fields, so Gson neither reads nor writes
             * them.
             */
            fun code() = index
            fun tagId() = index
        }
    }
    /**
     * Shares most of RentBean's building and utility keys, adds sell_tag and transfermode, and
     * reads its facilities list from a key that starts with a dollar sign.
     */
    class SellBean : Serializable {
        // the field name keeps the leading '$' of its JSON key
        var `$facilities`: List<Facilities>? = null
        var buildingStructure: List<BuildingStructure>? = null
        var buildingType: List<BuildingType>? = null
        var canteen: List<Canteen>? = null
        var cf_type: List<CfType>? = null
        var dormRoom: List<DormRoom>? = null
        /**
         * Spelled fondertype, as in RentBean, and matched against the JSON key exactly as written.
         */
        var fondertype: List<Fondertype>? = null
        var industry: List<Industry>? = null
        var is_delete: List<IsDelete>? = null
        var is_license: List<IsLicense>? = null
        var kvaCapacity: List<KvaCapacity>? = null
        var landUse: List<LandUse>? = null
        var natural_gas: List<NaturalGas>? = null
        var natureLand: List<NatureLand>? = null
        var paystatus: List<PayStatus>? = null
        var phonedisplay: List<Phonedisplay>? = null
        var pollutionpermits: List<PollutionPermits>? = null

        var propertysituation: List<PropertySituation>? = null
        /**
         * sell_tag entries are SellTag, the one class in this section with extra accessors.
         */
        var sell_tag: List<SellTag>? = null
        var sewage: List<Sewage>? = null

        var status: List<Status>? = null
        var steam: List<Steam>? = null
        var taxation: List<Taxation>? = null
        var trafficCondition: List<TrafficCondition>? = null
        var transfermode: List<Transfermode>? = null
        var transformer: List<Transformer>? = null
        var travelConve: List<TravelConve>? = null

        /**
         * Element type of the $facilities list. Only the property carries the dollar sign, not the
         * class name.
         */
        class Facilities : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class BuildingStructure : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class BuildingType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Canteen : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class CfType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class DormRoom : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Fondertype : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Industry : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsDelete : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsLicense : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class KvaCapacity : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class LandUse : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NaturalGas : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NatureLand : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PayStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Phonedisplay : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PollutionPermits :Serializable{
            var index: Int = 0
            var name: String? = null
        }

        class PropertySituation :Serializable{
            var index: Int = 0
            var name: String? = null
        }

        /**
         * Like ZuTag, it exposes index under other names without storing anything extra, so its
         * JSON shape is the same as every other entry.
         */
        class SellTag : Serializable {
            var index: Int = 0
            var name: String? = null

            /** A tag's id (the value it is stored under) is its index. */
            fun id() = index
            /**
             * Returns the same index as id(). Both read the field at call time, so setting index
             * later changes what both return.
             */
            fun value() = index
        }

        class Sewage : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Status : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Steam : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Taxation : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TrafficCondition : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Transfermode : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Transformer : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TravelConve : Serializable {
            var index: Int = 0
            var name: String? = null
        }
    }

    /**
     * Ten lists of index and name pairs. ExpiryTime is the only entry class here whose name is not
     * nullable.
     */
    class ShareBean : Serializable {
        var auction_status: List<AuctionStatus>? = null
        var exclusive: List<Exclusive>? = null
        var expiry_time: List<ExpiryTime>? = null
        var first_resource: List<FirstResource>? = null
        var is_delete: List<IsDelete>? = null
        var is_exchange: List<IsExchange>? = null
        var mousreal: List<Mousreal>? = null
        var pay_status: List<PayStatus>? = null
        var settle_accounts: List<SettleAccounts>? = null
        var status: List<Status>? = null

        class AuctionStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Exclusive : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class ExpiryTime : Serializable {
            var index: Int = 0
            /**
             * Starts as "0" instead of null, so an entry without a name key reads as "0". Gson
             * overwrites it when the key is present.
             */
            var name: String = "0"
        }

        class FirstResource : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsDelete : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class IsExchange : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Mousreal : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PayStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class SettleAccounts : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Status : Serializable {
            var index: Int = 0
            var name: String? = null
        }
    }

    class TaskBean : Serializable {
        /**
         * Uses the shared root TypeItem, so code() is available on these entries; the other
         * sections' founder type classes have no such accessor.
         */
        var foundertype: List<TypeItem>? = null
        var is_license: List<IsLicense>? = null
        var keyval: List<Keyval>? = null
        var nub_git: List<NubGit>? = null
        var pay_status: List<PayStatus>? = null
        var push_type: List<PushType>? = null
        var release_type: List<ReleaseType>? = null
        var status: List<Status>? = null
        /**
         * Each task_10xx list has its own element class. The key decides which class Gson uses,
         * and that class's Name lists the inner keys it reads.
         */
        var task_1001: List<Task1001>? = null
        var task_1002: List<Task1002>? = null
        var task_1003: List<Task1003>? = null
        var task_1004: List<Task1004>? = null
        var task_1005: List<Task1005>? = null
        var task_1006: List<Task1006>? = null
        var task_1007: List<Task1007>? = null
        var task_1008: List<Task1008>? = null
        var task_1009: List<Task1009>? = null
        var task_1010: List<Task1010>? = null
        var task_1011: List<Task1011>? = null
        var task_1012: List<Task1012>? = null
        var task_1013: List<Task1013>? = null
        var task_1014: List<Task1014>? = null
        var task_1015: List<Task1015>? = null
        var task_1016: List<Task1016>? = null
        var task_1017: List<Task1017>? = null
        var task_1018: List<Task1018>? = null
        var task_1019: List<Task1019>? = null
        var task_1020: List<Task1020>? = null
        var task_1021: List<Task1021>? = null
        var task_1022: List<Task1022>? = null
        var task_1023: List<Task1023>? = null
        var task_1024: List<Task1024>? = null
        var task_1025: List<Task1025>? = null
        var task_1026: List<Task1026>? = null
        var task_1027: List<Task1027>? = null
        var task_application: List<TaskApplication>? = null
        /**
         * Holds plain numbers with no entry class. Gson turns each array element into an Int,
         * accepting quoted numbers as well, and fails on text that is not a number.
         */
        var task_city: List<Int>? = null
        var task_judge: List<TaskJudge>? = null
        var task_status: List<TaskStatus>? = null
        var task_tag: List<TaskTag>? = null
        var task_time: List<TaskTime>? = null
        var task_type: List<TaskType>? = null
        var tui_paystatus: List<TuiPaystatus>? = null
        var validity_time: List<ValidityTime>? = null

        /**
         * Serves as the value type of FacBean.ser_type_detail, so FacBean depends on this class as
         * well as on TaskBean.
         */
        class ExpertDomain : Serializable {
            var index: Int = 0
            var name: String? = null

            /** An expert domain's id is its index. */
            fun id() = index

            /**
             * Gives readable output for lists of these entries, which FacBean.toString relies on
             * when it prints ser_type_detail.
             */
            override fun toString(): String {
                return "ExpertDomain(index=$index, name=$name)"
            }
        }

        class IsLicense : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Keyval : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class NubGit : Serializable {
            var index: Int = 0
            /**
             * name is an Int here, not text, so Gson reads 5 or "5" as 5 and fails the whole parse
             * on a non-numeric name.
             */
            var name: Int = 0
        }

        class PayStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class PushType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class ReleaseType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Status : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class Task1001 : Serializable {
            /**
             * index is a String in the task entry classes, unlike the Int index elsewhere, so
             * comparing it with an Int code needs a conversion first.
             */
            var index: String? = null
            /**
             * An object, not a string: Gson expects a JSON object under name and fails the parse
             * if the key holds a plain string instead.
             */
            var name: Name? = null

            class Name : Serializable {
                /**
                 * Only the annotation string decides which JSON key fills first; first, second and
                 * third are positional labels. A key absent from the object leaves that property
                 * null.
                 */
                @SerializedName("2001")
                var first: String? = null
                @SerializedName("2018")
                var second: String? = null
                @SerializedName("2037")
                var third: String? = null
            }
        }

        /**
         * Two keys: a name object carrying only one of them leaves the other property null.
         */
        class Task1002 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2002")
                var first: String? = null
                @SerializedName("2041")
                var second: String? = null
            }
        }

        class Task1003 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2003")
                var first: String? = null
                @SerializedName("2006")
                var second: String? = null
            }
        }

        class Task1004 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2004")
                var first: String? = null
            }
        }

        class Task1005 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("20050")
                var first: String? = null
            }
        }

        class Task1006 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2021")
                var first: String? = null
            }
        }

        class Task1007 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2007")
                var first: String? = null
            }
        }

        class Task1008 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2010")
                var first: String? = null
                @SerializedName("2016")
                var second: String? = null
            }
        }

        class Task1009 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2011")
                var first: String? = null
            }
        }

        class Task1010 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2022")
                var first: String? = null
            }
        }

        class Task1011 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2017")
                var first: String? = null
            }
        }

        class Task1012 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2023")
                var first: String? = null
            }
        }

        class Task1013 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("20080")
                var first: String? = null
            }
        }

        class Task1014 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2013")
                var first: String? = null
            }
        }

        class Task1015 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2015")
                var first: String? = null
            }
        }

        class Task1016 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2019")
                var first: String? = null
                @SerializedName("2020")
                var second: String? = null
            }
        }

        class Task1017 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2024")
                var first: String? = null
            }
        }

        class Task1018 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2025")
                var first: String? = null
                @SerializedName("2026")
                var second: String? = null
                @SerializedName("2027")
                var third: String? = null
            }
        }

        class Task1019 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2028")
                var first: String? = null
                @SerializedName("2029")
                var second: String? = null
            }
        }

        class Task1020 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2030")
                var first: String? = null
                @SerializedName("2031")
                var second: String? = null
            }
        }

        class Task1021 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2032")
                var first: String? = null
                @SerializedName("2033")
                var second: String? = null
            }
        }

        class Task1022 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                /**
                 * This Name calls its single property value rather than first, so callers must
                 * read value here and in Task1026.Name.
                 */
                @SerializedName("2034")
                var value: String? = null
            }
        }

        class Task1023 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2035")
                var first: String? = null

                @SerializedName("2036")
                var second: String? = null
            }
        }

        class Task1024 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2038")
                var first: String? = null
            }
        }

        class Task1025 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("2039")
                var first: String? = null
                @SerializedName("2040")
                var second: String? = null
            }
        }

        class Task1026 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                /**
                 * Single key read into value, the same property name Task1022.Name uses.
                 */
                @SerializedName("4001")
                var value: String? = null
            }
        }

        /**
         * Reads three keys like Task1001 and Task1018. Gson skips any extra keys in the object
         * that have no matching property.
         */
        class Task1027 : Serializable {
            var index: String? = null
            var name: Name? = null

            class Name : Serializable {
                @SerializedName("4004")
                var first: String? = null
                @SerializedName("4005")
                var second: String? = null
                @SerializedName("4007")
                var third: String? = null
            }
        }

        class TaskApplication : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TaskJudge : Serializable {
            var index: Int = 0
            /**
             * name is an Int, so this entry parses only when the JSON value is numeric or a quoted
             * number.
             */
            var name: Int = 0
        }

        class TaskStatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TaskTag : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TaskTime : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TaskType : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class TuiPaystatus : Serializable {
            var index: Int = 0
            var name: String? = null
        }

        class ValidityTime : Serializable {
            var index: Int = 0
            var name: String? = null
        }
    }
    /**
     * A section with one list, the only section whose entry class exposes index through a Kotlin
     * property rather than a function.
     */
    class ArticleBean : Serializable{
        var article_type : List<ArticleType>? = null
        /**
         * The value property below has a custom getter and no backing field, so Gson does not see
         * it and Java serialization does not store it. It always returns the current index.
         */
        class ArticleType : Serializable{
            var index : Int = 0
            var name : String? = null

            /** A type's value is its index. */
            val value get() = index
        }
    }

    /**
     * Prints every section through its own toString. FacBean shows its fields, and the other
     * section beans use the default class-and-hash text, with null for sections that were never
     * set.
     */
    override fun toString(): String {
        return "ConfigBean(assets=$assets, borrow=$borrow, buy=$buy, fac=$fac, gov=$gov, rent=$rent, sell=$sell, share=$share, task=$task, article=$article)"
    }

}
