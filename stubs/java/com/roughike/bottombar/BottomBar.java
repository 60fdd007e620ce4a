// Stand-in for BottomBar (com.roughike:bottom-bar): a row of tabs read from a <tabs><tab id icon title/></tabs> xml, one selected.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = -1;
    private boolean badgesHideWhenActive = true;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Reads the tabs from an xml resource: {@code <tabs><tab id="@+id/.." icon="@drawable/.." title=".."/></tabs>}. */
    public void setItems(int xmlRes) {
        removeAllViews();
        tabs.clear();
        currentPosition = -1;
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) continue;
                int id = parser.getAttributeResourceValue(null, "id", NO_ID);
                int icon = parser.getAttributeResourceValue(null, "icon", 0);
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
                addTab(id, icon, title);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read bottom bar tabs " + xmlRes, e);
        }
        // The first tab is always selected, without notifying; the library can instead start on a
        // default tab chosen with setDefaultTab.
        if (!tabs.isEmpty()) select(0, false);
    }

    private void addTab(int id, int icon, CharSequence title) {
        BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title);
        FrameLayout cell = new FrameLayout(getContext());
        cell.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        final int position = tabs.size();
        tab.setOnClickListener(v -> select(position, true));
        tabs.add(tab);
    }

    private void select(int position, boolean notify) {
        if (position < 0 || position >= tabs.size()) return;
        boolean changed = position != currentPosition;
        currentPosition = position;
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).setActive(i == position, badgesHideWhenActive);
        // A click on the tab that is already selected notifies nobody here, while the library
        // passes it to an OnTabReselectListener, which this stub lacks.
        if (notify && changed && onTabSelectListener != null) onTabSelectListener.onTabSelected(tabs.get(position).getId());
    }

    public int getTabCount() {
        return tabs.size();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public BottomBarTab getTabWithId(int id) {
        return getTabAtPosition(findPositionForTabWithId(id));
    }

    public int findPositionForTabWithId(int id) {
        for (int i = 0; i < tabs.size(); i++) if (tabs.get(i).getId() == id) return i;
        return -1;
    }

    public int getCurrentTabPosition() {
        return currentPosition;
    }

    public void selectTabAtPosition(int position) {
        select(position, true);
    }

    public void setBadgesHideWhenActive(boolean hide) {
        badgesHideWhenActive = hide;
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).setActive(i == currentPosition, hide);
    }

    /** Like the library, the listener hears the current tab at once. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && currentPosition >= 0) listener.onTabSelected(tabs.get(currentPosition).getId());
    }
}
