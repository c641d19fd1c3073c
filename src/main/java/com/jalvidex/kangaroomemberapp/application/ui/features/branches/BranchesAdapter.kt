/*
 * Shows branches in a RecyclerView. Each row has the branch name, the address and, when location
 * permission is held, the distance from a fixed user location in metric or imperial units.
 * setBranches hands the list to the search base class and then sorts it: nearest first when
 * permission is held, by isActive otherwise. Rows bind through LocationViewHolder.bind, which
 * calls the open bindBranch so subclasses can restyle rows. Taps on the row, the directions button
 * and the call button go to the constructor callbacks. onAttachedToRecyclerView must run before
 * any binding or sorting, because both read context.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.branches

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hideKeyboard
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.isMetric
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.round
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesBranchItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale

/**
 * Location Item Recycler View Layout Logic
 *
 */
open class BranchesAdapter(
    val location: Location,
    var branchList: MutableList<KangarooBranchModel> = mutableListOf(),
    val onLocationClicked: (KangarooBranchModel) -> Unit,
    val onDirectionsClicked: (Float, Float) -> Unit,
    val onCallClicked: (String) -> Unit
) : DynamicSearchAdapter<KangarooBranchModel>(branchList) {

    lateinit var recyclerView: RecyclerView

    /**
     * Set in onAttachedToRecyclerView. bindBranch and refreshAndSortList read it, so calling
     * either before the adapter is attached throws an uninitialized-property error.
     */
    lateinit var context: Context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        this.context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With clipChildren off, row children may draw outside the parent's bounds.
        parent.clipChildren = false
        val binding =
            FeaturesBranchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Data binding variable id of the app theme
        binding.setVariable(BR.theme, AppTheme)
        return LocationViewHolder(binding)
    }

    /**
     * Counts branchList, which setBranches and refreshAndSortList replace, so the
     * notifyDataSetChanged at the end of the sort reports the new list.
     */
    override fun getItemCount(): Int =
        branchList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Bind View Holder
        (holder as LocationViewHolder).apply {
            bind(branchList[position])
        }

        // Setup Location OnClick
        holder.binding.featuresLocationsLocationItemLayout.setOnClickListener {
            // Closes the soft keyboard before the branch reaches the callback.
            it.hideKeyboard()
            onLocationClicked(branchList[position])
        }

        // Setup Directions OnClick
        holder.binding.featuresLocationsLocationItemDirectionsButton.setOnClickListener {
            // Passes the branch coordinates as Floats, latitude first.
            onDirectionsClicked(
                branchList[position].lat,
                branchList[position].long
            )
        }

        // Setup Call Button OnClick
        holder.binding.featuresLocationsLocationItemCallButton.setOnClickListener {
            onCallClicked(
                branchList[position].phoneIntl
            )
        }
    }

    /**
     * Bind Variables Into Observed Binding For Each Created Branch Recycler View Item
     */
    open fun bindBranch(
        branch: KangarooBranchModel,
        view: FeaturesBranchItemBinding
    ) {


        // Bind Branch Title
        view.featuresLocationsLocationItemTitleTextView.text = branch.branchName

        // Bind Branch Address
        view.featuresLocationsLocationItemAddressTextView.text = branch.address

        // Bind Branch Proximity From User's Current Location, If Permission Granted
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            view.featuresLocationsLocationItemDistanceGroup.visibility = View.VISIBLE
            // A bare Location holding the branch coordinates, so that distanceTo can measure the
            // gap in meters from the user location.
            val branchLocation = Location("").apply {
                latitude = branch.lat.toDouble()
                longitude = branch.long.toDouble()
            }
            val distance = location.distanceTo(branchLocation)
            // From API 24, Configuration exposes a LocaleList instead of locale, and its first
            // entry is the primary locale.
            val deviceLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                context.resources.configuration.locale
            }
            // Picks the number and the unit label. In metric, anything under 1000 m shows whole
            // meters: 850.7 m gives "850" with the plural meter string, and exactly 1 m takes the
            // singular. 2345 m gives 2.345 km before round(1). Otherwise meters are scaled by
            // 0.00062137 to miles, so 1609 m gives about 0.9998 before round(1).
            val (distanceInUnit, unit) = if (deviceLocale.isMetric) {
                if (distance < 1000) {
                    distance.toInt()
                        .toString() to if (distance == 1f) context.getString(R.string.all_meterSingular) else context.getString(
                        R.string.all_meterPlural
                    )
                } else {
                    (distance / 1000f).round(1) to context.getString(R.string.all_kilometerCompact)
                }
            } else {
                (distance * 0.00062137f).round(1) to if (distance == 1f) context.getString(R.string.all_mileSingular) else context.getString(
                    R.string.all_milePlural
                )
            }
            view.featuresLocationsLocationItemDistanceTextView.text =
                "$distanceInUnit $unit"
        }

        // Execute Pending Bindings
        view.executePendingBindings()
    }

    /**
     * Binds Branches List Into Adapter For Display
     */
    fun setBranches(searchableBranchesList: MutableList<KangarooBranchModel>) {
        // The base class gets the list first. branchList then points at the same object, and
        // refreshAndSortList sorts it and notifies the RecyclerView.
        setSearchableList(searchableBranchesList)
        branchList = searchableBranchesList
        refreshAndSortList()
    }

    /**
     * Sort Branches List From Closest To Furthest Distance
     */
    fun refreshAndSortList(list: MutableList<KangarooBranchModel>? = null) {
        // A non-null argument replaces branchList. Null keeps the current list and only re-sorts
        // it.
        list?.let { branchList = it }
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Sorts in place, ascending by straight-line meters from location. The selector builds
            // a Location and recomputes the distance on each comparison.
            if (branchList.size > 1) branchList.sortBy {
                val locationAtIndex = Location("").apply {
                    latitude = it.lat.toDouble()
                    longitude = it.long.toDouble()
                }
                val distance = location.distanceTo(locationAtIndex)
                distance
            }
        } else {
            // Without permission there are no distances, so rows are ordered by isActive,
            // descending.
            if (branchList.size > 1) branchList.sortByDescending { it.isActive }
        }
        // Every row is rebound, since the whole order may have changed.
        notifyDataSetChanged()
    }

    /**
     * View Holder For Location Recycler View Items
     *
     * @property binding - reference to recycler view item layout
     */
    inner class LocationViewHolder(val binding: FeaturesBranchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(branch: KangarooBranchModel) {
            // Goes through the open bindBranch so that subclass overrides apply to every row.
            bindBranch(branch, binding)
        }
    }
}
