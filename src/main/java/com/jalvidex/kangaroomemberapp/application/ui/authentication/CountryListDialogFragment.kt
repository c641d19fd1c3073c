/*
 * Shows the countries as a searchable full-screen dialog and reports the one the user picks.
 * newInstance packs the list into the arguments, and onViewCreated unpacks it into a
 * CountrySearchAdapter. Each keystroke or submit in the SearchView filters through that adapter. A
 * row tap notifies both activity-scoped view models and then dismisses the dialog, while onStart
 * sizes the window and plays the entrance animation.
 */
package com.jalvidex.kangaroomemberapp.application.ui.authentication

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import dagger.android.support.DaggerDialogFragment
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

class CountryListDialogFragment:
    DaggerDialogFragment()
    ,SearchView.OnQueryTextListener {

    private lateinit var countryListAdapter: CountrySearchAdapter
    @Inject lateinit var providerFactory: ViewModelProviderFactory

    private lateinit var featViewModel: FeaturesFragmentViewModel
    private lateinit var authViewModel: AuthenticationViewModel

    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built, so the title area is dropped and DialogTheme applies.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View.inflate(context, R.layout.country_picker_dialog, container)
    }

    companion object {

        private const val ARG_COUNTRY_LIST = "countryListFragmemt_countryList"
        /**
         * Create the dialog through this factory, because onViewCreated reads the list from
         * ARG_COUNTRY_LIST and its cast fails when the argument is absent.
         */
        fun newInstance(countries: List<KangarooCountryModel>): CountryListDialogFragment {
            val bundle = Bundle()

            // Kotlin's Array type does not declare Serializable, hence the cast. Saving the bundle
            // still needs each KangarooCountryModel to be serializable.
            bundle.putSerializable(ARG_COUNTRY_LIST, countries.toTypedArray() as Serializable)

            val fragment = CountryListDialogFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taken from the activity scope, these are the same instances that other screens in this
        // activity observe.
        authViewModel = ViewModelProvider(activity!!, providerFactory)
            .get(AuthenticationViewModel::class.java)

        featViewModel = ViewModelProvider(
            activity!!,
            providerFactory
        ).get(FeaturesFragmentViewModel::class.java)

        countryListAdapter = CountrySearchAdapter(
            (arguments?.get(ARG_COUNTRY_LIST)  as Array<KangarooCountryModel>).toMutableList()
            ,{ country ->

                authViewModel.broadcastCountrySelected(country)
                // The selection reaches both view models before dismiss, so observers of either
                // receive it.
                featViewModel.broadcastCountrySelected(country)

                dismiss()

            }
        )

        requireView().findViewById<RecyclerView>(R.id.countryPicker_countryList_recyclerView)
            .adapter = countryListAdapter

            requireView().findViewById<SearchView>(R.id.countryPicker_search_seachView).setOnQueryTextListener(this@CountryListDialogFragment)
            // Clearing isIconified on click expands the field when any part of the collapsed
            // SearchView is tapped.
            requireView().findViewById<SearchView>(R.id.countryPicker_search_seachView).setOnClickListener {

            requireView()
                .findViewById<SearchView>(R.id.countryPicker_search_seachView)
                .isIconified = false

        }
    }

    /**
     * Returning true marks the submit as handled, so the SearchView skips its default action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        Timber.d("onQueryTextSubmit")
        search(query)

        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        Timber.d("onQueryTextChange")
        search(newText)

        return true
    }

    /**
     * DynamicSearchAdapter.search decides when the toast lambda runs; context!! throws if the
     * dialog has detached by then.
     */
    private fun search(s: String?){
        countryListAdapter.search(s, {
            Toast.makeText(
                context!!
                ,getString(R.string.countryPickerFragment_searchNoResultsDescription)
                ,Toast.LENGTH_SHORT
            ).show()
        })
    }

    override fun onStart() {
        super.onStart()

        // MATCH_PARENT on both axes stretches the window over the screen, and the transparent
        // background leaves only the layout's own drawing.
        if(dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT

            dialog!!.window!!.setLayout(width, height)

            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }

        // The decor view starts invisible at 30% scale and reaches full size and opacity over 400
        // ms. The interpolator pulls back first and overshoots before settling.
        dialog!!.window!!.decorView.also { view ->
            view.alpha = 0f
            view.scaleX = 0.3f
            view.scaleY = 0.3f

            view.animate()
                .scaleX(1f).alpha(1f).scaleY(1f)
                .setInterpolator(AnticipateOvershootInterpolator())

                .apply {
                    duration = 400
                }
        }
    }
}
