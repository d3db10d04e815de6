/*
 * Binding adapters that let layouts set images, visibility, click handling, relative times, chip
 * groups, field-of-work grids, horizontal and vertical lists and a clear button through custom
 * attributes. Each adapter is an extension function that the data binding library calls whenever a
 * bound value changes. The view-building adapters therefore first remove or replace what an
 * earlier call created. Chip and grid adapters inflate one child view per list item and wire it
 * back to the bound model, while the list adapters install a fresh layout manager, adapter and
 * snap helper on every call.
 */
package io.upnext.wms.ui.common

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.upnext.wms.R
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.company.FeaturedWork
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.extension.setSafeOnClickListener
import io.upnext.wms.extension.setupClearButtonWithAction
import io.upnext.wms.ui.community.details.EmployeesAdapter
import io.upnext.wms.ui.community.details.FeaturedWorksAdapter
import io.upnext.wms.ui.fieldofwork.FieldOfWorkItem
import io.upnext.wms.ui.fieldofwork.SelectableFieldsOfWorkView
import io.upnext.wms.ui.home.HomeListCategoryItem
import io.upnext.wms.ui.home.HomeViewModel
import io.upnext.wms.util.CollectionUtils
import jp.wasabeef.fresco.processors.MaskPostprocessor
import kotlin.math.abs

/**
 * Passes the url unchanged to the drawee view's own URI loading.
 */
@BindingAdapter("app:imageUrl")
fun SimpleDraweeView.loadImage(url: String?) {
    this.setImageURI(url)
}

@BindingAdapter("app:avatarWithMask")
fun SimpleDraweeView.setAvatarWithMask(url: String?) {
    // A null url leaves the current image and controller untouched; otherwise the image request
    // runs the decoded bitmap through a mask postprocessor built from the avatar shape drawable.
    url?.let {
        val postprocessor = MaskPostprocessor(context, R.drawable.avatar_shape)
        val uri = Uri.parse(url)
        val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setPostprocessor(postprocessor)
                .build()
        // Passing the old controller lets Fresco reuse it rather than building a new one each time
        // the binding runs.
        val controller = Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(this.controller).build()
        this.controller = controller
    }
}

/**
 * Plain-function form of the masked avatar loader; the JVM name keeps its compiled signature from
 * clashing with the extension above, which compiles to the same static parameters.
 */
@JvmName("setAvatarWithMaskOf")
fun setAvatarWithMask(view: SimpleDraweeView, url: String?) = view.setAvatarWithMask(url)

@BindingAdapter("app:srcVector")
fun ImageView.setSrcVector(@DrawableRes drawable: Int) {
    this.setImageResource(drawable)
}

/**
 * True shows the view and false removes it from layout (GONE); invisibleView below differs only in
 * keeping its space (INVISIBLE).
 */
@BindingAdapter("app:goneView")
fun View.goneView(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("app:invisibleView")
fun View.invisibleView(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Routes clicks through setSafeOnClickListener, invoking the bound no-argument function for each
 * click that listener passes on.
 */
@BindingAdapter("app:safeOnClick")
fun View.safeOnClick(onClickListener: CollectionUtils.NoArgsFunction<Unit>) {
    this.setSafeOnClickListener { onClickListener.apply() }
}

/**
 * The view then shows this timestamp relative to the current time.
 */
@BindingAdapter("app:time")
fun RelativeTimeTextView.time(time: Long) {
    setReferenceTime(time)
}


/**
 * Both attributes must be bound together. Every call clears the group and rebuilds one chip per
 * category from its name and selected flag.
 */
@BindingAdapter(value = ["app:addChips", "app:viewModel"], requireAll = true)
fun ChipGroup.addChips(categories: List<HomeListCategoryItem>, viewModel: HomeViewModel) {

    removeAllViews()
    categories.forEach { category ->

        val chip = View.inflate(context, R.layout.vh_home_categories_chip, null) as Chip
        chip.text = category.categoryName
        chip.isChecked = category.isSelected
        // The update is posted 100 ms later instead of running inside the checked-change callback.
        // It writes the new state into every category equal to this one, then sends the ids of all
        // selected categories in list order; e.g. categories 4, 7 and 9 with 4 and 9 selected send
        // [4, 9].
        chip.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.postDelayed({
                categories.forEach {
                    if (it == category) it.isSelected = isChecked
                }
                viewModel.setSelectedIds(
                        categories.filter { it.isSelected }.map { it.categoryId }
                )
            }, 100)
        }

        addView(chip)
    }
}


/**
 * Rebuilds the grid from the interest list; a null list just leaves the grid empty.
 */
@BindingAdapter("app:addFieldsOfWork")
fun GridLayout.addFieldsOfWork(fieldsOfWork: List<Interest>?) {

    val res = context.resources
    removeAllViews()

    fieldsOfWork?.let {

        it.forEach { interest ->

            val fieldOfWork = View.inflate(context, R.layout.view_profile_field_of_work, null) as MaterialCardView
            fieldOfWork.findViewById<TextView>(R.id.fieldOfWorkName).apply {
                text = interest.name
            }
            val ic = fieldOfWork.findViewById<AppCompatImageView>(R.id.fieldOfWorkIcon)
            val background = fieldOfWork.findViewById<AppCompatImageView>(R.id.iconBackground)
            // The icon and its background share one accent colour picked from the interest id.
            val color = getFieldsOfWorkColor(interest.id)

            // A null or empty icon name skips the lookup; otherwise the name gets an ic_ prefix
            // and is resolved at runtime as a drawable in this package.
            val source = if (interest.iconName.isNullOrEmpty()) {
                null
            } else {
                "ic_${interest.iconName}"
            }
            var id = 0
            source?.let {
                id = res.getIdentifier(source, "drawable", context.packageName)
            }
            // getIdentifier returns 0 when no drawable matches, and the icon then keeps whatever
            // the inflated layout gave it.
            if (id != 0) {
                ic.setImageResource(id)
            }
            ImageViewCompat.setImageTintList(ic, ColorStateList.valueOf(color))
            ImageViewCompat.setImageTintList(background, ColorStateList.valueOf(color))

            // Layout params exist only after addView, so the column spec is set afterwards; an
            // undefined start lets the grid place cells in order, and weight 1 makes the columns
            // stretch equally.
            addView(fieldOfWork)
            (fieldOfWork.layoutParams as GridLayout.LayoutParams).apply {
                columnSpec = GridLayout.spec(
                        GridLayout.UNDEFINED,
                        1f
                )
                // Reassigning the params makes the grid apply the changed spec.
                fieldOfWork.layoutParams = this
            }
        }
    }
}

/**
 * Maps an id onto the accent colour array by wrapping; with 5 colours, ids 7 and -2 both give
 * index 2.
 */
fun GridLayout.getFieldsOfWorkColor(fieldsOfWorkId: Int): Int {
    val colors = context.resources.getIntArray(R.array.ticket_accents)
    return colors[abs(fieldsOfWorkId) % colors.size]
}

/**
 * Same grid rebuilding as addFieldsOfWork, but each cell is a SelectableFieldsOfWorkView filled
 * from its item.
 */
@BindingAdapter("app:addSelectableFieldsOfWork")
fun GridLayout.addSelectableFieldsOfWork(fieldsOfWork: List<FieldOfWorkItem>?) {

    removeAllViews()

    fieldsOfWork?.let {

        it.forEach { fieldOfWorkItem ->
            val fieldOfWork = SelectableFieldsOfWorkView(context).apply {
                setFieldOfWork(fieldOfWorkItem)
            }

            addView(fieldOfWork)
            (fieldOfWork.layoutParams as GridLayout.LayoutParams).apply {
                columnSpec = GridLayout.spec(
                        GridLayout.UNDEFINED,
                        1f
                )
                fieldOfWork.layoutParams = this
            }
        }
    }
}

/**
 * Resolves the colour resource through the view's context and applies it as a single-state tint.
 */
@BindingAdapter("app:setTintColor")
fun AppCompatImageView.setTintColor(@ColorRes colorRes: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/**
 * Builds a horizontal list that snaps one item per swipe; selecting a work calls the bound
 * function with it.
 */
@BindingAdapter(value = ["featuredWorks", "featuredWorkSelected"], requireAll = true)
fun RecyclerView.setFeaturedWorks(featuredWorks: List<FeaturedWork>, featuredWorkSelected: Function<FeaturedWork, Unit>) {

    setHasFixedSize(true)

    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    layoutManager = linearLayoutManager

    val featuredWorksAdapter = FeaturedWorksAdapter(featuredWorks) { featuredWork ->
        featuredWorkSelected.apply(featuredWork)
    }
    adapter = featuredWorksAdapter

    // The fling listener must be cleared first, because attachToRecyclerView throws if one is
    // already set, e.g. by the snap helper from an earlier binding.
    onFlingListener = null

    val snapHelper = PagerSnapHelper()
    snapHelper.attachToRecyclerView(this)
}

/**
 * Vertical counterpart of setFeaturedWorks for employees. Nested scrolling is turned off so that
 * an enclosing scrolling parent takes the scroll.
 */
@BindingAdapter(value = ["employees", "employeeSelected"])
fun RecyclerView.addEmployees(employees: List<UserProfile>, employeeSelected: Function<UserProfile, Unit>) {

    setHasFixedSize(true)

    val verticalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    layoutManager = verticalLayoutManager

    val adapter = EmployeesAdapter(employees) { employee ->
        employeeSelected.apply(employee)
    }
    this.adapter = adapter

    isNestedScrollingEnabled = false
    onFlingListener = null

    val snapHelper = PagerSnapHelper()
    snapHelper.attachToRecyclerView(this)
}

/**
 * Only true installs the clear button; false does nothing, so a button added by an earlier true
 * binding stays.
 */
@BindingAdapter(value = ["app:clearTextAction"])
fun EditText.clearTextAction(isClearTextActionAvailable: Boolean) {
    if (isClearTextActionAvailable) {
        setupClearButtonWithAction()
    }
}
