/*
 * Defines three fixed home request kinds, each carrying the label string shown for it.
 */
package com.velvonix.v2.component.home.ui

internal sealed class HomeRequestType(
    val label: String
) {
    data object RequestFactory : HomeRequestType(
        label = "立即查看附近厂房"
    )

    data object RequestService : HomeRequestType(
        label = "立即查看附近服务商"
    )

    data object RequestLocation : HomeRequestType(
        label = "点击获取定位"
    )
}
