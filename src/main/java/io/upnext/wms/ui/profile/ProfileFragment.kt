/*
 * Shows the current user's profile screen, bound through data binding to a ProfileViewModel built
 * by an injected factory. The toolbar has a back arrow that pops the navigation stack and an edit
 * menu item that navigates to the edit-profile destination. As the app bar scrolls, an offset
 * listener blends the icon colors between white and a dark text color. Profile data is reloaded on
 * each resume, and URLs emitted by the view model's navigateToWebsite event are opened through an
 * ACTION_VIEW intent.
 */
package io.upnext.wms.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.databinding.FragmentProfileBinding
import io.upnext.wms.di.ViewModelFactory

import javax.inject.Inject

class ProfileFragment : Fragment(), Toolbar.OnMenuItemClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access, which must come after onAttach has injected viewModelFactory, since
     * reading the lateinit before then throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is set before the lazy viewModel is
     * first read in onCreateView.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentProfileBinding.inflate(inflater, container, false)

        val colorToolbarTitle = ContextCompat.getColor(requireContext(), R.color.white)
        val colorScrolledToolbarTitle = ContextCompat.getColor(requireContext(), R.color.dark_text_color)

        // Setting the view lifecycle owner lets the layout's LiveData bindings update with, and
        // stop at the end of, the fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The back arrow starts white to match the color the offset listener uses while the app
        // bar is fully expanded.
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_24dp)?.let {
                binding.toolbar.navigationIcon =
                    setTintDrawable(it, ContextCompat.getColor(context, R.color.white))
            }
        }
        binding.toolbar.setNavigationContentDescription(R.string.common_back)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.inflateMenu(R.menu.profile_fragment_menu)
        binding.toolbar.setOnMenuItemClickListener(this)

        val menuItem = binding.toolbar.menu.findItem(R.id.action_edit)
        // The icon is fetched once so the offset listener can retint it on every scroll step
        // without looking the item up again.
        val menuItemIcon = menuItem.icon

        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange = appBarLayout.totalScrollRange
                // ratio is how far the bar has collapsed: with totalScrollRange 200 and y at -100
                // it is 0.5, a color halfway between; y 0 gives white and y -200 the dark color.
                val ratio = -appBarLayout.y / totalScrollRange

                // Fade the toolbar icons from white to dark as the app bar collapses
                val color = ColorUtils.blendARGB(
                    colorToolbarTitle,
                    colorScrolledToolbarTitle,
                    ratio
                )

                menuItemIcon.setTint(color)

                // The navigation icon gets the same blended color, applied as a color filter
                // rather than a tint.
                binding.toolbar.navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        })

        subscribeUi()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the current user on every resume, so values changed on another screen appear
        // once this fragment is back in front.
        viewModel.loadProfile()
    }

    /**
     * Applies the color as an SRC_IN filter on the given drawable and as a tint on a wrapped,
     * mutated copy, and returns the copy; mutate keeps the tint from spreading to other drawables
     * sharing the same resource state.
     */
    fun setTintDrawable(drawable: Drawable, color: Int): Drawable {
        drawable.clearColorFilter()
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        drawable.invalidateSelf()

        return DrawableCompat.wrap(drawable).mutate().also {
            DrawableCompat.setTint(it, color)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the edit item is handled; a null item or any other id falls through with no action.
        if (item?.itemId == R.id.action_edit) {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment())
        }

        return false
    }

    private fun subscribeUi() {
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed.
        viewModel.navigateToWebsite.observe(viewLifecycleOwner, Observer {
            openSocialProfile(it)
        })
    }

    private fun openSocialProfile(url: String) {
        val safeUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }

        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(safeUrl) }
        startActivity(intent)
    }
}
