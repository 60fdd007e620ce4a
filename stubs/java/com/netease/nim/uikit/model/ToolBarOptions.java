// Stand-in for the NIM UIKit's ToolBarOptions (com.netease.nim.uikit): what a screen's toolbar shows.
package com.netease.nim.uikit.model;

public class ToolBarOptions {
    public int titleId = 0;
    public String titleString;
    public int logoId = 0;
    public int navigateId = 0;
    public boolean isNeedNavigate = true;
}
