/*
 * Holds the constants the app shares: web page links and page paths, server API paths, key names,
 * short UI texts, a page size and login-check tags. Each group is a nested class of static final
 * fields, read as AppConstants.Group.name without creating an instance. Every value is a
 * compile-time constant, which javac copies into each class that reads it, so a class compiled
 * against an old value keeps that value until it is recompiled. Entries whose names end in Format
 * hold a %s placeholder to be filled with one value. Entries ending in Path or Url have no
 * placeholder and are used as they stand.
 */
package com.velvonix.utils;

public class AppConstants {
    /**
     * Marked with Kotlin's Deprecated annotation rather than java.lang.Deprecated, so Kotlin
     * callers see the message as a warning while javac raises no deprecation warning from it.
     */
    @kotlin.Deprecated(message = "user router")
    public static class H5Urls {
        /**
         * Ends with a slash, so joining it with a name that has no leading slash gives exactly one
         * separator.
         */
        public static final String imageBaseUrl = "https://img.estate-media.example/";
        public static final String logoUrl = "https://app.estate.example/css/logo.png";
        public static final String guideUrl = "https://m.estate.example/#/guide";
        /**
         * These three are bare page names with no host and no leading slash, while
         * serviceDetailPath, serviceAdPath and the guide paths below start with a slash; the two
         * forms join differently to a base, so each entry's form matters when it is edited.
         */
        public static final String assessCalculationPath = "assess-calculation";
        public static final String taxCalculationPath = "tax-calculation";
        public static final String loanCalculationPath = "loan-calculation";
        /**
         * Full link to the page that taxCalculationPath names, written as its own literal rather
         * than built from that field, so changing one leaves the other as it was.
         */
        @Deprecated
        public static final String taxCalculationUrl = "https://m.estate.example/#/tax-calculation";
        public static final String serviceDetailPath = "/service/service-detail/";
        public static final String serviceAdPath = "/banner/service-ad";
        public static final String customerScorePath = "customer-score";
        public static final String businessScorePath = "business-score";
        /**
         * Built by joining constants, so it is still a compile-time constant; changing
         * customerScorePath changes this link too, and businessScoreUrl below follows
         * businessScorePath in the same way.
         */
        public static final String customerScoreUrl = "https://m.estate.example/#/" + customerScorePath;
        public static final String businessScoreUrl = "https://m.estate.example/#/" + businessScorePath;

        /**
         * Every guide path has a leading slash and a single segment under /guide, unlike the bare
         * names above.
         */
        public static final String guideHomePath = "/guide/home";
        public static final String guideServicePath = "/guide/service";

        public static final String guideRegisterPath = "/guide/register";
        public static final String guideCustomersPath = "/guide/customers";
        public static final String guideReleasePath = "/guide/release";
        public static final String guideSubPath = "/guide/sub";
        public static final String guideCusReviewsPath = "/guide/cusReviews";
        public static final String guideSellPath = "/guide/sell";
        public static final String guideEvaluatorsPath = "/guide/evaluators";
        public static final String guideLawyerPath = "/guide/lawyer";
        public static final String guideBankPath = "/guide/bank";
        public static final String guideTaxPath = "/guide/tax";
        public static final String guideGuaranteePath = "/guide/guarantee";
        public static final String guidePlatformPath = "/guide/platform";

        public static final String guideFindSellPath = "/guide/findSell";
        public static final String guideFindRentPath = "/guide/findRent";

        /**
         * The single %s takes one value that becomes the last path segment: an id of 42 ends the
         * link with news-for-app/42. hotEventsUrlFormat below has the same shape.
         */
        public static final String newsUrlFormat = "https://m.estate.example/#/news/news-for-app/%s";

        public static final String hotEventsUrlFormat = "https://m.estate.example/#/hot-events/%s";

    }

    /**
     * Each of these three groups holds one key string; code that writes a value under the key and
     * code that reads it back must both use the same constant, since the literal has to match
     * exactly.
     */
    public static class LoginAccountKeys {
        public static final String loginAccountKey = "login_account";
    }

    public static class LoginBackKeys {
        public static final String loginNeedBack = "login_need_back";
    }

    public static class YunAccountKeys {
        public static final String yxAccountKey = "yxAccount";
    }

    /**
     * The numbered keys key1 to key6 carry no meaning of their own, so a sender and its receiver
     * must agree on which number holds which value; the last three keys are named.
     */
    public static class IntentExtraKeys {
        public static final String firstKey = "key1";
        public static final String secondKey = "key2";
        public static final String thirdKey = "key3";
        public static final String fourthKey = "key4";
        public static final String fifthKey = "key5";
        public static final String sixthKey = "key6";

        public static final String extraDataKey = "extra_data";
        public static final String serTypeKey = "ser_type_key";
        public static final String serNameKey = "ser_name";
    }

    /**
     * User-facing texts kept as Java literals rather than string resources, so resource-based
     * localization does not reach them.
     */
    public static class PromoTexts {
        public static final String rechargeOnlineText = "示例平台充值";
        public static final String tradeSimpleText = "厂房交易就是这么简单";
    }

    /**
     * Unlike the other groups this nested class is not static, so an instance would need an
     * enclosing AppConstants; its fields are static final constants, which an inner class may
     * declare, so callers still reach them as AppConstants.ApiPathsV2.name with no instance.
     */
    public class ApiPathsV2 {

        /**
         * Most paths here start with v2/, but many start with /v2/ (the meet and store groups, for
         * instance); the leading slash is part of the value and changes the joined URL.
         */
        public final static String homeSearchPath = "v2/home/search";

        public final static String mapPlantPath = "v2/osmap/map_plant";
        public final static String mapFacPath = "v2/osmap/map_fac";
        public final static String mapScreenPath = "v2/osmap/map_screen";

        public final static String fellowListPath = "v2/fellow/list";

        /**
         * Sits under user/ with no v2 segment, even though it is grouped with the v2 paths.
         */
        public final static String laudUserPath = "user/facilitator/laud_user";

        public final static String facilitatorPath = "v2/facilitator/facilitator";

        public final static String commentListPath = "v2/comment/list";
        public final static String commentAddPath = "v2/comment/add";

        public final static String shareReceiptPath = "v2/share/receipt";
        public final static String shareContactPath = "v2/share/contact";
        public final static String sharePath = "v2/share/own";

        /**
         * Same field name as ApiPaths.accountUpdatePath, which holds user/account/update; read it
         * through its group name so the right one is used.
         */
        public final static String accountUpdatePath = "v2/account/update";

        public final static String queryIndustryPath = "v2/query/industry";

        /**
         * With the argument "draw" this gives v2/subscribe/draw, the same value as
         * subscribeDrawPath below.
         */
        public final static String subscribeFormat = "v2/subscribe/%s";

        /**
         * Starts with a slash, unlike the v2/ paths around it.
         */
        public final static String ownOfferTaskPath = "/v2/task/own_ofr";

        public final static String bannerInquiryPath = "v2/banner/inquiry";
        public final static String bannerDetailPath = "v2/banner/detail";
        public final static String bannerOwnPath = "v2/banner/own";
        /**
         * A page with a query string rather than an API path; %s fills the id parameter, so id 7
         * gives home/banner.html?id=7.
         */
        public final static String bannerHtmlFormat = "home/banner.html?id=%s";

        public final static String meetCreatePath = "/v2/meet/create";
        public final static String meetPricePath = "/v2/meet/price";
        public final static String meetListPath = "/v2/meet/list";
        public final static String meetOwnPath = "/v2/meet/own";
        public final static String meetDetailPath = "/v2/meet/detail";
        public final static String meetJoinPath = "/v2/meet/join";
        public final static String meetDeletePath = "/v2/meet/delete";
        public final static String meetUpdatePath = "/v2/meet/update";
        public final static String meetLikePath = "/v2/meet/like";

        public final static String storeCreatePath = "/v2/store/create";
        public final static String storeDetailPath = "/v2/store/detail";
        public final static String storeUpdatePath = "/v2/store/update";
        /**
         * The case-* store endpoints use the names drateNia... and the coop-* ones dorneLio...,
         * which do not match the path words, so searching by value finds them more easily than
         * searching by name.
         */
        public final static String drateNiaListPath = "/v2/store/case-list";
        public final static String storeOwnCaseListPath = "/v2/store/own-case-list";
        public final static String drateNiaCreatePath = "/v2/store/case-create";
        public final static String drateNiaUpdatePath = "/v2/store/case-update";
        public final static String drateNiaDeletePath = "/v2/store/case-delete";
        public final static String drateNiaRefreshPath = "/v2/store/case-refresh";
        public final static String drateNiaDetailPath = "/v2/store/case-detail";
        public final static String storeFollowCreatePath = "/v2/store/follow-create";
        public final static String storeFollowCancelPath = "/v2/store/follow-cancel";
        public final static String storeOwnFollowListPath = "/v2/store/own-follow-list";
        public final static String dorneLioCreatePath = "/v2/store/coop-create";
        public final static String dorneLioListPath = "/v2/store/coop-list";

        public final static String subscribeDrawPath = "v2/subscribe/draw";
        public final static String subscribeDeployPath = "v2/subscribe/deploy";

        public final static String homeActivePath = "v2/home/active";
        public final static String homeRemovePath = "v2/home/remove";

        public final static String homeEnterprisePath = "v2/home/enterprise";
        public final static String homeFacilitatorPath = "v2/home/facilitator";
        public final static String homeReferPath = "v2/home/refer";

        public final static String queryIndexPath = "v2/query/index";
        /**
         * The module name fills %s: String.format(listFormat, "meet") gives v2/meet/list, which
         * differs from meetListPath only by that field's leading slash. The detail, create,
         * update, own and favorite formats have the same shape.
         */
        public final static String listFormat = "v2/%s/list";
        public final static String detailFormat = "v2/%s/detail";
        public final static String sharePayPath = "v2/share/pay";

        public final static String createFormat = "v2/%s/create";
        public final static String updateFormat = "v2/%s/update";
        public final static String ownFormat = "v2/%s/own";

        public final static String favoriteFormat = "v2/%s/favorite";

        public final static String refreshInfoPath = "/v2/refresh/info";

        public final static String meetCheckPath = "/v2/meet/check";

        public final static String activeCreatePath = "/v2/active/create";
        public final static String sellOpenClosePath = "/v2/sell/open_close";

        public final static String eventAllPath = "/v2/event/all";

        public final static String userInfoPath = "/v2/user/info";
        public final static String userInvPath = "/v2/user/inv";
    }

    /**
     * Paths under several prefixes (user/, v153u/, v170u/, account/ and some top-level ones); a
     * few v2 paths also live here, such as registerPath, fooIndexPath and the advert payment
     * paths.
     */
    public static class ApiPaths {
        public static final String subleaseWxPayEntrustPath = "user/sublease/wxpayentrust";
        /**
         * Same tail as the deprecated signIndexPath further down, but under the v153u prefix.
         */
        public final static String signIndexV153Path = "v153u/sign/signindex";
        public final static String subleaseYrefundPath = "v153u/sublease/yrefund";
        public final static String subleaseRentListPath = "v153u/sublease/rentlist";
        public final static String isSignPath = "v153u/sign/issign";
        public final static String authIdentityPath = "user/authperson/identity";
        public final static String authIdentityAddPath = "user/authperson/identityadd";

        public final static String subleaseCrowdAddPath = "user/sublease/crowdadd";
        public final static String subleaseDetailPath = "user/sublease/detail";
        public final static String subleaseListPath = "user/sublease/list";

        public final static String whileTaskDirectPath = "user/whiletask/direct";
        public final static String whileTaskOnliPath = "user/whiletask/onli";
        public final static String whileTaskMarkPath = "user/whiletask/mark";
        public final static String whileTaskRunListPath = "user/whiletask/runlist";
        public final static String whileTaskCommentPath = "user/whiletask/comment";
        public final static String whileTaskExtendPath = "user/whiletask/extend";
        public final static String whileTaskTradeInfoPath = "user/whiletask/tradeinfo";
        public final static String whileTaskSerDirectPath = "user/whiletask/ser_direct";
        public final static String whileTaskSerOnliPath = "user/whiletask/ser_onli";
        public final static String whileTaskSerExtendPath = "user/whiletask/ser_extend";

        public static final String smsPath = "account/sms";
        public static final String registerPath = "/v2/account/register";
        public static final String loginPath = "account/login";

        /**
         * The value goes right after the underscore, so "x" gives user/pushfive/mypush_x;
         * pushFiveFormat below uses the value as the whole last segment.
         */
        public static final String pushFiveMyFormat = "user/pushfive/mypush_%s";
        public static final String pushFiveFormat = "user/pushfive/%s";
        public static final String pushFiveCloseupPath = "user/pushfive/closeup";

        public static final String subleasePayEntrustPath = "user/sublease/payentrust";
        public static final String subleaseSignPath = "user/sublease/setsign";

        //委托订单
        public static final String dutyTaskAcceptPath = "user/dutytask/accept";
        public static final String dutyTaskFallPath = "user/dutytask/fall";
        public static final String dutyTaskEnsurePath = "user/dutytask/ensure";

        public static final String taskOpenPath = "user/task/opentask";
        public static final String taskOneArrPath = "user/task/onearr";

        public static final String configIndexPath = "config/index";
        public static final String noticePath = "home/notice";
        public static final String sellGetCodePath = "sell/getcode";

        /**
         * Differs from accountResetShortPath further down only by the user/ prefix.
         */
        public static final String accountResetPath = "user/account/reset";
        public static final String accountUpdatePhonePath = "user/account/updatephone";

        public static final String userSubscribeFormat = "user/subscribe/%s";
        public static final String userSubscribeDrawPath = "user/subscribe/draw";
        public static final String userSubscribeDeployPath = "user/subscribe/deploy";

        //app feedback
        public static final String feedbackAddPath = "feedback/add";
        public static final String osmapPath = "osmap/osmap";//OSMap
        public final static String yunAccidPath = "osmap/yun_accid";

        /**
         * Deprecated, like signIndexPath and signAddPath below; javac warns at each use, but the
         * value stays as written.
         */
        @Deprecated
        public final static String accountRefreshPath = "account/refresh";
        public static final String getSignPath = "user/pay/getsign";
        public static final String payPerPath = "user/pay/per";
        public static final String payPath = "user/pay/pay";
        //广告购买pay
        public static final String advertGetSignPath = "v2/advert/getsign";
        public static final String advertWxPayPath = "v2/advert/wxpay";
        public static final String advertPayPath = "v2/advert/pay";
        public static final String getPricePath = "user/pay/getprice";
        public static final String getServiceCountPath = "user/pay/getservicecount";
        public static final String wxPayPath = "user/pay/wxpay";
        public static final String drawalAddPath = "user/drawal/add";
        public static final String accountUpdatePath = "user/account/update";
        public static final String huntListPath = "hunt/list";
        @Deprecated
        public static final String signIndexPath = "user/sign/signindex";
        @Deprecated
        public static final String signAddPath = "user/sign/signadd";
        public static final String conditionQueryPath = "query/condition";
        public final static String shareBidPath = "user/share/bid";
        public final static String sharePriceOnePath = "user/share/one_price";
        public static final String homeIndexPath = "home/index";

        public static final String facilitatorTenserPath = "user/facilitator/tenser";
        public static final String facilitatorProductionPath = "user/facilitator/production";
        public static final String facilitatorComUpdatePath = "user/facilitator/comupdate";
        public static final String facilitatorComPerfectPath = "user/facilitator/comperfect";
        public static final String facilitatorComAddPath = "user/facilitator/comadd";
        public static final String facilitatorComSearchPath = "user/facilitator/comsearch";

        public static final String facilitatorPerfectPath = "user/facilitator/perfect";
        public static final String facilitatorPerfectSearchPath = "user/facilitator/perfectsearch";

        public static final String facilitatorAddV153Path = "v153u/facilitator/add";
        public static final String facilitatorSearchV153Path = "v153u/facilitator/search";
        public static final String facilitatorUpdateV153Path = "v153u/facilitator/update";


        public static final String favoriteAddPath = "user/favorite/add";
        public static final String favoriteAllPath = "user/favorite/all";
        public static final String favoriteRemovePath = "user/favorite/remove";

        public static final String shareFormat = "user/share/%s";
        /**
         * Here the placeholder comes first, so the module name becomes the prefix:
         * String.format(oneFormat, "sell") gives sell/one, and allFormat gives sell/all.
         */
        public static final String oneFormat = "%s/one";
        public static final String allFormat = "%s/all";

        /**
         * The module name goes in the middle: userAddFormat with "sell" gives user/sell/add, and
         * v170AddFormat with "sell" gives v170u/sell/add.
         */
        public static final String userCloseFormat = "user/%s/close";
        public static final String userUpdateFormat = "user/%s/update";
        public static final String userDraAddFormat = "user/%s/draadd";
        public static final String userDraFormat = "user/%s/dra";
        public static final String userRemoveFormat = "user/%s/remove";
        public static final String userEditFormat = "user/%s/edit";
        public static final String userAddFormat = "user/%s/add";
        public static final String userAllFormat = "user/%s/all";
        public static final String v170AddFormat = "v170u/%s/add";

        public final static String commentAllPath = "comment/all";
        public final static String userCommentAddPath = "user/comment/add";
        public final static String commentThumbPath = "user/comment/thumb";
        public final static String commentCancelPath = "user/comment/cancel";
        public final static String reportAddPath = "user/report/add";

        public final static String reportFeedbackPath = "user/report/feedback";

        public static final String accountResetShortPath = "account/reset";

        public static final String fooIndexPath = "v2/foo/index";

        public static final String userAccountAllPath = "user/useraccount/all";
        public static final String userAccountOnePath = "user/useraccount/one";
        public static final String userAccountAddPath = "user/useraccount/add";
        public static final String userAccountUpdatePath = "user/useraccount/update";
        public static final String userAccountDeletePath = "user/useraccount/delete";
        public static final String accountRecordAllPath = "user/accountrecord/all";
    }

    /**
     * The values are method-style names such as getPayKey rather than paths; they are plain
     * strings, and nothing in this class ties them to real methods.
     */
    public static class PayApiNames {
        public static final String userPayAccountKey = "getUserPayAccount";
        public static final String createUserPayAccountKey = "createUserPayAccount";
        public static final String userPayHistoryKey = "getUserPayHistory";
        public static final String payKeyName = "getPayKey";
        public static final String signatureName = "getSignature";
        public static final String cashName = "getCash";
        public static final String uploadTempName = "uploadTemp";
    }

    /**
     * The detail links end with a slash, so appending an id makes it the final segment; for
     * example, sellDetailUrl + "9" ends in sell-detail/9. siteUrl and appUrl have no trailing
     * slash, and aboutPicUrl is a complete image link.
     */
    public static class DetailUrls {
        public final static String siteUrl = "https://www.estate.example";
        public final static String appUrl = "https://app.estate.example";
        public final static String aboutPicUrl = "https://about.estate.example/pic/app.png";
        public final static String rentDetailUrl = "https://m.estate.example/#/rent/rent-detail/";
        public final static String meetDetailUrl = "https://m.estate.example/#/meet/detail/";
        public final static String sellDetailUrl = "https://m.estate.example/#/sell/sell-detail/";
        public final static String borrowDetailUrl = "https://m.estate.example/#/borrow/borrow-detail/";
        public final static String buyDetailUrl = "https://m.estate.example/#/buy/buy-detail/";
        public final static String serviceDetailUrl = "https://m.estate.example/#/service/service-detail/";
        public final static String proServiceListUrl = "https://m.estate.example/#/proService/proService-list/";//专业服务
        public final static String governmentDetailUrl = "https://m.estate.example/#/government/government-detail/";//政府平台
        public final static String assetsDetailUrl = "https://m.estate.example/#/assets/assets-detail/";
        public final static String shareDetailUrl = "https://m.estate.example/#/share/share-detail/";//商事分享
        public final static String taskDetailUrl = "https://m.estate.example/#/task/task-detail/";//任务
    }

    public static class ListLimits {
        public static final int defaultPageSize = 10;
    }

    public static class StateKeys {
        public static final String recreationStateKey = "base_recreation_state";
        public static final String loaderIdStateKey = "base_loader_id_state";
    }

    public static class LoginCheckTags {
        /**
         * An int value placed among String tags; the tags are separate strings, and each must stay
         * unique so that equality checks can tell them apart.
         */
        public static final int defaultLoginCheckType = 1;
        public static final String publishLoginCheck = "publish_login_check";
        public static final String operationLoginCheck = "operation_login_check";
        public static final String userAvatarLoginCheck = "user_avatar_login_check";
        public static final String commentLoginCheck = "comment_login_check";
        public static final String settingLoginCheck = "setting_login_check";
    }

}
