/*
 * Hosts a single fragment whose class name, toolbar title and title style come from the launching
 * Intent. The companion's intent overloads fill these extras. onCreate injects dependencies,
 * styles the toolbar, then creates the fragment by reflection and gives it every extra of the
 * Intent as its arguments.
 */
package io.upnext.wms.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.upnext.wms.R
import io.upnext.wms.ui.core.BaseActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_single_fragment.*

class SingleFragmentActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>


    // Returning this injector lets fragments hosted here get their dependencies from the same
    // graph.
    override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
        return fragmentInjector
    }

    companion object Builder {
        private const val PREFIX = "SFA"
        private const val TITLE = "${PREFIX}_TITLE"
        private const val FRAGMENT_CLASS = "${PREFIX}_FRAGMENT_CLASS"

        /**
         * Only the presence of this key is checked; the stored value is not read.
         */
        private const val TITLE_STYLE_BIG = "TITLE_STYLE_BIG"

        fun <T> intent(context: Context, fragmentClass: Class<T>, titleResId: Int): Intent {
            return intent(context, fragmentClass, titleResId, Bundle.EMPTY, false)
        }

        fun <T> intent(context: Context, fragmentClass: Class<T>, titleResId: Int, args: Bundle): Intent {
            return intent(context, fragmentClass, titleResId, args, false)
        }

        fun <T> intent(context: Context, fragmentClass: Class<T>, titleResId: Int, titleStyleBig: Boolean): Intent {
            return intent(context, fragmentClass, titleResId, Bundle.EMPTY, titleStyleBig)
        }

        /**
         * The caller's args are added last, so any key that clashes with TITLE, FRAGMENT_CLASS or
         * TITLE_STYLE_BIG replaces the value set here.
         */
        fun <T> intent(context: Context, fragmentClass: Class<T>, titleResId: Int, args: Bundle, titleStyleBig: Boolean): Intent {
            return Intent(context, SingleFragmentActivity::class.java).apply {
                putExtra(FRAGMENT_CLASS, fragmentClass.name)
                putExtra(TITLE, titleResId)
                if (titleStyleBig) {
                    putExtra(TITLE_STYLE_BIG, 1)
                }
                putExtras(args)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are ready before the framework
        // restores any fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)

        val isTitleStyleBig = (intent.hasExtra(TITLE_STYLE_BIG))

        if (isTitleStyleBig) {
            toolbar.setTitleTextAppearance(toolbar.context, R.style.ToolbarTitleBig)
        } else {
            toolbar.setTitleTextAppearance(toolbar.context, R.style.ToolbarTitleRegular)
        }

        // A missing title gives -1, and a value of 0 is also skipped, so in those cases the
        // toolbar keeps its default title.
        val title = intent.getIntExtra(TITLE, -1)
        if (title > 0) {
            toolbar.title = getString(title)
        }

        setSupportActionBar(toolbar)
        // The big title style is shown without the up arrow.
        if (!isTitleStyleBig) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        val fragmentClass = intent.getStringExtra(FRAGMENT_CLASS)
        // Launching without a fragment class name crashes the activity here.
        if (fragmentClass.isNullOrEmpty()) {
            throw RuntimeException("Fragment class name cannot be null")
        }

        // The named class must be a Fragment with a public no-argument constructor, or this line
        // throws.
        val fragment = Class.forName(fragmentClass).newInstance() as Fragment
        // The fragment gets the whole extras bundle, including the keys used by this activity.
        fragment.arguments = intent.extras

        // On recreation the fragment manager restores the earlier fragment, so the new instance
        // made above is not added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    // Up navigation acts the same as the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
