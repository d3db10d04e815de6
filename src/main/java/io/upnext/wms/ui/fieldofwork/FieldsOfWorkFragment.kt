/*
 * Screen for choosing fields of work from a grid, filtering them by search text and saving the
 * choice. Search text goes through a PostponeAction built with 300; when it fires, selection
 * states are read from the grid's child views and merged into viewModel.fieldsOfWork before the
 * filter is updated. Save does the same merge, dims the container with a shimmer and asks the view
 * model to save. savedSuccess then either pops the back stack or stops the shimmer.
 */
package io.upnext.wms.ui.fieldofwork

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.facebook.shimmer.Shimmer
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.databinding.FragmentFieldsOfWorkBinding
import io.upnext.wms.di.ViewModelFactory
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.ui.common.PostponeAction
import javax.inject.Inject

class FieldsOfWorkFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory is first read after onAttach has injected it.
     */
    private val viewModel: FieldsOfWorkViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FieldsOfWorkViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything can
        // touch viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentFieldsOfWorkBinding.inflate(inflater, container, false)

        // Selections are copied out of the grid before updateFilter, so toggles on the items shown
        // so far are kept.
        val postponeAction = PostponeAction<String>(300) {
            updateSelectedFieldsOfWork(binding.fieldsOfWorkContainer)
            performSearch(it)
        }
        binding.searchBarInput.afterTextChanged { text ->
            postponeAction.call(text)
        }
        binding.apply {
            // Bound LiveData follows the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FieldsOfWorkFragment.viewModel
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            toolbar.setNavigationContentDescription(R.string.common_back)
            toolbar.setNavigationOnClickListener { view ->
                findNavController().popBackStack()
            }

            // Merging first means toggles made since the last search are included in the save.
            saveButton.setOnClickListener {
                updateSelectedFieldsOfWork(fieldsOfWorkContainer)
                val shimmer =
                    Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.3f).build()
                shimmerViewContainer.setShimmer(shimmer)
                shimmerViewContainer.startShimmer()
                this@FieldsOfWorkFragment.viewModel.saveFieldsOfWork()
            }
        }
        subscribeUi(binding)
        return binding.root
    }

    /**
     * Each item takes its flag from the grid when its id is shown, and otherwise keeps its stored
     * flag. With items 1, 2 and 3 and only 1 and 3 shown, item 2 is unchanged.
     */
    private fun updateSelectedFieldsOfWork(fieldsOfWorkContainer: GridLayout) {
        val visibleSelectedState = getVisibleFieldsOfWorkSelectedState(fieldsOfWorkContainer)
        val newFieldsOfWork = viewModel.fieldsOfWork.map { field ->
            FieldOfWorkItem(
                field.id,
                field.name,
                field.iconName,
                if (visibleSelectedState.containsKey(field.id)) {
                    visibleSelectedState[field.id]!!
                } else {
                    field.isSelected
                }
            )
        }
        // The list is refilled in place instead of being replaced.
        viewModel.fieldsOfWork.clear()
        viewModel.fieldsOfWork.addAll(newFieldsOfWork)
    }

    private fun performSearch(query: String) {
        viewModel.updateFilter(query)
    }

    private fun getVisibleFieldsOfWorkSelectedState(fieldsOfWorkContainer: GridLayout): Map<Int, Boolean> {
        val visibleSelectedState = mutableMapOf<Int, Boolean>()
        for (i in 0 until fieldsOfWorkContainer.childCount) {
            // Every child must be a SelectableFieldsOfWorkView, or the cast throws.
            val fieldView = fieldsOfWorkContainer.getChildAt(i) as SelectableFieldsOfWorkView
            // If two views share an id, the later child wins.
            visibleSelectedState[fieldView.fieldId] = fieldView.isFieldSelected
        }
        return visibleSelectedState
    }

    private fun subscribeUi(binding: FragmentFieldsOfWorkBinding) {
        viewModel.savedSuccess.observe(viewLifecycleOwner, Observer { success ->
            if (success) {
                findNavController().popBackStack()
            } else {
                // On failure the shimmer is rebuilt at full alpha and stopped, which undoes the
                // dimming.
                val shimmer =
                    Shimmer.AlphaHighlightBuilder().setBaseAlpha(1f).build()
                binding.shimmerViewContainer.setShimmer(shimmer)
                binding.shimmerViewContainer.stopShimmer()
            }
        })
    }
}
