// Stand-in for the Scene page framework (com.bytedance.scene): ScenePageAdapter, a ViewPager adapter whose pages are child scenes of a GroupScene.
package com.bytedance.scene.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.scene.Scene;
import com.bytedance.scene.group.GroupScene;
import com.bytedance.scene.group.UserVisibleHintGroupScene;

/** Pages are added to the group scene inside the ViewPager; only the current page is visible to the user. */
public abstract class ScenePageAdapter extends PagerAdapter {
    private final GroupScene mGroupScene;
    private UserVisibleHintGroupScene mCurrentScene;

    public ScenePageAdapter(GroupScene groupScene) {
        mGroupScene = groupScene;
    }

    public abstract UserVisibleHintGroupScene getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container.getId() == View.NO_ID) container.setId(View.generateViewId());
        String tag = "android:scenePager:" + container.getId() + ":" + position;
        UserVisibleHintGroupScene scene = mGroupScene.findSceneByTag(tag);
        if (scene == null) {
            scene = getItem(position);
            scene.setUserVisibleHint(scene == mCurrentScene);
            mGroupScene.add(container.getId(), scene, tag);
        }
        return scene;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mGroupScene.remove((Scene) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        UserVisibleHintGroupScene scene = (UserVisibleHintGroupScene) object;
        if (scene == mCurrentScene) return;
        if (mCurrentScene != null) mCurrentScene.setUserVisibleHint(false);
        scene.setUserVisibleHint(true);
        mCurrentScene = scene;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Scene) object).getView() == view;
    }
}
