/*
 * Gives any View six getters for an app bar, a collapsing toolbar, a toolbar, a coordinator, a
 * content frame and a text view. Each one forwards the receiver, a com.velvonix.v2.R id and the
 * expected widget class to com.kanyun.kace.g_2.a. Nothing is stored, so the call runs again on
 * every access.
 */
package app.main.views2

/**
 * View extensions resolving the layout's children by id through the kace view cache.
 */
val android.view.View.frContent: android.widget.FrameLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.fr_content,android.widget.FrameLayout::class.java)
val android.view.View.mainAppbar: com.google.android.material.appbar.AppBarLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.main_appbar,com.google.android.material.appbar.AppBarLayout::class.java)
val android.view.View.mainContent: androidx.coordinatorlayout.widget.CoordinatorLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.main_content,androidx.coordinatorlayout.widget.CoordinatorLayout::class.java)
/**
 * The type is the androidx.appcompat Toolbar, not android.widget.Toolbar. That lets the result go
 * straight to AppCompatActivity.setSupportActionBar without a cast.
 */
val android.view.View.mainToolbar: androidx.appcompat.widget.Toolbar get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.main_toolbar,androidx.appcompat.widget.Toolbar::class.java)
val android.view.View.toolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.toolbar_layout,com.google.android.material.appbar.CollapsingToolbarLayout::class.java)
val android.view.View.tvMinePubHead: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_mine_pub_head,android.widget.TextView::class.java)
