// Stand-in for BottomBarTab (com.roughike:bottom-bar): one tab with icon, title and a count badge.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private TextView badge;
    private boolean active;
    private boolean hideBadgeWhenActive = true;

    BottomBarTab(Context context, int id, int iconRes, CharSequence titleText) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        icon = new ImageView(context);
        // The library's own tab layout carries these ids; here they are looked up by name, and
        // where the app has no such id resource, a generated id is used instead.
        icon.setId(idNamed("bb_bottom_bar_icon"));
        if (iconRes != 0) icon.setImageResource(iconRes);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(icon, iconParams);
        title = new TextView(context);
        title.setId(idNamed("bb_bottom_bar_title"));
        title.setText(titleText);
        title.setTextSize(12f);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int idNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public boolean isActive() {
        return active;
    }

    void setActive(boolean active, boolean hideBadgeWhenActive) {
        this.active = active;
        this.hideBadgeWhenActive = hideBadgeWhenActive;
        setSelected(active);
        icon.setAlpha(active ? 1f : 0.6f);
        title.setAlpha(active ? 1f : 0.6f);
        updateBadgeVisibility();
    }

    /** Shows count on a red badge over the icon; 0 or less removes it. */
    public void setBadgeCount(int count) {
        if (count <= 0) {
            removeBadge();
            return;
        }
        if (badge == null) {
            badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10f);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            badge.setBackground(dot);
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            badge.setMinWidth(size);
            badge.setMinHeight(size);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.leftMargin = size;
            // The library wraps the tab in a new FrameLayout to hold its badge; this stub relies
            // on the cell that BottomBar.addTab made, so a tab with any other parent gets a badge
            // that is never shown.
            if (getParent() instanceof FrameLayout) ((FrameLayout) getParent()).addView(badge, lp);
        }
        badge.setText(String.valueOf(count));
        updateBadgeVisibility();
    }

    public void removeBadge() {
        if (badge != null && badge.getParent() instanceof ViewGroup) ((ViewGroup) badge.getParent()).removeView(badge);
        badge = null;
    }

    private void updateBadgeVisibility() {
        if (badge != null) badge.setVisibility(active && hideBadgeWhenActive ? GONE : VISIBLE);
    }
}
