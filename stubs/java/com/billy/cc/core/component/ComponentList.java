// Stand-in for the registration that CC's build plugin generated: every IComponent class of the app, by name.
package com.billy.cc.core.component;

final class ComponentList {
    /**
     * A fixed list of class names, instantiated by reflection on the first lookup, where CC's
     * build plugin registers components at compile time.
     */
    static final String[] CLASS_NAMES = {
            "app.component.update.ComponentUpdate",
            "router.component.RouterNavigateComponent",
            "com.app.component.user.UserComponent",
            "com.velvonix.component.AppInitHandler",
            "com.velvonix.component.LegacyHomeComponent",
            "com.velvonix.component.LegacyLocationComponent",
            "com.velvonix.component.ShareComponent",
            "com.velvonix.v2.component.advertise.AdvertiseComponent",
            "com.velvonix.v2.component.auth.AuthComponent",
            "com.velvonix.v2.component.feedback.FeedBackComponent",
            "com.velvonix.v2.component.home.HomeComponent",
            "com.velvonix.v2.component.home.HomeRouteComponent",
            "com.velvonix.v2.component.meet.MeetComponent",
            "com.velvonix.v2.component.qrcode.QRComponent",
            "com.velvonix.v2.component.store.StoreComponent",
            "com.velvonix.v2.component.svideo.video.ui.ShortVideoComponent",
    };

    private ComponentList() {
    }
}
