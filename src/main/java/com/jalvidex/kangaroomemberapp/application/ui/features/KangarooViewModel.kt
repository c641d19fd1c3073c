/*
 * Loads the member's businesses and publishes them, with their branches and per-user data, through
 * LiveData for the UI. A refresh first collects the saved business ordering and keeps it in
 * businessListOrder. Each emission then loads the cached businesses. A non-empty result starts a
 * branch fetch and a user-business fetch side by side. The user-business stage posts a sorted list
 * and then hands the businesses on to an inbox stage, which posts a second sorted list. Both sorts
 * read businessListOrder when they run, and the UI-side actions set selection, blacklist and
 * ordering state directly.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvidex.kangaroomemberapp.application.utils.SingleLiveEvent
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveEvent
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.BusinessMembership
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.TierStatus
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessBranchesUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessOrderingUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserBusinessesUserCase
import com.jalvidex.kangaroomemberapp.domain.usecase.KangarooGetInboxMessagesUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.SetBusinessOrderingUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import timber.log.Timber

@Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING", "EXPERIMENTAL_IS_NOT_ENABLED")
@OptIn(ExperimentalStdlibApi::class)
class KangarooViewModel @Inject constructor(
    private val getBusinessOrderingUseCase: GetBusinessOrderingUseCase,
    private val setBusinessOrderingUseCase: SetBusinessOrderingUseCase,
    private val getBusinessUseCase: GetBusinessUseCase,
    private val getUserBusinessesUseCase: GetUserBusinessesUserCase,
    private val getInboxMessagesUseCase: KangarooGetInboxMessagesUseCase,
    private val getBusinessBranchesUseCase: GetBusinessBranchesUseCase
) : ViewModel() {

    /**
     * Has no initial value, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tierStatus: TierStatus

    var businessMembershipsListObservable = MutableLiveData<List<BusinessMembership>>()
    var selectedBusinessMembershipObservable = MutableLiveData<KangarooBusinessModel?>()

    var businessMembershipClearedObservable = MutableLiveData<Boolean>()
    var businessMembershipClearedRequestedObservable = MutableLiveData<Boolean>()
    val userBusinessesObservable = MutableLiveData<List<KangarooUserBusinessModel>>()
    /**
     * The Boolean is true only when the user reordered the list through
     * updateBusinessListOrdering. Every post from the fetch stages sends false.
     */
    val businessesObservable = MutableLiveData<Pair<List<KangarooBusinessModel>, Boolean>>()
    /**
     * The list is changed in place and posted again, so observers get the same list instance each
     * time.
     */
    val businessBlacklistObservable = MutableLiveData<MutableList<String>>()
    val businessNavigationObservable = MutableLiveData<KangarooBusinessModel>()
    val branchesObservable = MutableLiveData<List<KangarooBranchModel>>()

    //Events
    val branchesBottomSheetRequestedObservable = SingleLiveEvent<KangarooBusinessModel>()

    /**
     * An empty list means no saved order, and sortBusinessList then sorts by name.
     */
    var businessListOrder = emptyList<String>()


    //HOME FRAGMENT NAVIGATION EVENTS
    val navigationRequestObservable = StateLiveEvent<Int>()

    //ACTIONS/EVENTS -----------------------------------------------------------------

    fun onMembershipSelected(business: KangarooBusinessModel) {
        // Both values are set with the synchronous setter, which LiveData requires to run on the
        // main thread. This way observers see the selection and the cleared flag change together.
        selectedBusinessMembershipObservable.value = business
        businessMembershipClearedObservable.value = false
    }

    fun onMembershipCleared() {
        selectedBusinessMembershipObservable.value = null
        businessMembershipClearedObservable.value = true
    }

    fun onMembershipClearRequested() {
        // Only raises the request flag and leaves the current selection as it is; the selection is
        // emptied only by onMembershipCleared.
        businessMembershipClearedRequestedObservable.value = true
    }

    fun addToBusinessBlacklist(businessId: String) {
        // Starts a new list when none was posted yet. A duplicate id is appended again, and each
        // remove call takes out only its first occurrence.
        val businessBlacklist = businessBlacklistObservable.value ?: kotlin.collections.ArrayList()
        businessBlacklist.add(businessId)
        businessBlacklistObservable.postValue(businessBlacklist)
    }

    fun removeFromBusinessBlacklist(businessId: String) {
        val businessBlacklist = businessBlacklistObservable.value ?: kotlin.collections.ArrayList()
        businessBlacklist.remove(businessId)
        businessBlacklistObservable.postValue(businessBlacklist)
    }

    fun businessNavigationActionRequested(business: KangarooBusinessModel?) {
        // postValue can be called from any thread, and the business passed in may be null.
        businessNavigationObservable.postValue(business)
    }

    fun updateBusinessListOrdering(businessList: List<KangarooBusinessModel>) {
        // The ordering is saved in a separate coroutine, while the reordered list is posted right
        // away flagged true, so the UI does not wait for storage.
        saveBusinessOrdering(businessList)
        businessesObservable.postValue(Pair(businessList.toImmutableList(), true))
    }

    private fun saveBusinessOrdering(businessList: List<KangarooBusinessModel>) {
        viewModelScope.launch {
            // A business's position in this id list becomes its sort index on later loads.
            val businessIdOrderSet = businessList.map { it.id }
            setBusinessOrderingUseCase.execute(businessIdOrderSet)
        }
    }

    fun getBusinessOrdering() {
        viewModelScope.launch {
            // The collection stays active. Each emitted ordering starts a new
            // fetchCachedBusinesses run, and a null ordering is stored as empty.
            getBusinessOrderingUseCase.execute().collect { businessListOrdering ->
                businessListOrder = businessListOrdering ?: emptyList()
                Timber.d("fetched business order: $businessListOrder")
                fetchCachedBusinesses(businessListOrder)
            }
        }
    }

    /**
     * Sorts by saved position when an order exists. For example, with order [b, a] and businesses
     * a, b, c, the map is {b=0, a=1}. c has no entry, and because sortedBy puts null keys first,
     * the result is c, b, a. Businesses with equal keys keep their input order.
     */
    private fun sortBusinessList(businessIdOrderSet : List<String>, businessList : List<KangarooBusinessModel>) : List<KangarooBusinessModel> {
        // Compares list contents, so any empty ordering takes the alphabetical branch.
        val businessesSorted = if (businessIdOrderSet == emptyList<String>()) {
            businessList.sortedBy { businessKangarooModel -> businessKangarooModel.name }
        } else {
            val order = mutableMapOf<String, Int>().apply {
                businessIdOrderSet.forEachIndexed { index, string ->  this[string] = index }
            }
            businessList.sortedBy { businessKangarooModel -> order[businessKangarooModel.id] }
        }
        return businessesSorted
    }

    fun requestBranchesBottomSheet(business: KangarooBusinessModel) {
        branchesBottomSheetRequestedObservable.postValue(business)
    }

    fun refreshBusinesses() {
        // Restarts the whole chain from the ordering lookup rather than reloading businesses
        // directly.
        getBusinessOrdering()
    }

    private fun fetchCachedBusinesses(businessListOrdering: List<String>) {
    viewModelScope.launch {
        getBusinessUseCase.execute().collect { result ->
            when (result) {
                is Result.Success -> {
                    // Null or empty data posts nothing, so observers keep whatever they last
                    // received.
                    result.data?.let { data ->
                        if(data.isNotEmpty()) {
                            // Branches are loaded in their own coroutine and do not hold up the
                            // user-business stage.
                            fetchBusinessBranches(data)
                            // The sorted list is only logged here; the sort that actually gets
                            // posted happens in fetchUserBusinesses.
                            Timber.d("business order saved as: ${sortBusinessList(businessListOrdering, data)}")
                            Timber.d("business data success: conglomerate")
                            for(business in data){
                                Timber.d("business data success: ${business.name}")
                            }
                            fetchUserBusinesses(data)
                        }
                    }
                }
                is Result.Error -> Timber.d("business data failed: no businesses")
                else -> Unit
            }.exhaustive
        }
    }
}

    private fun fetchUserBusinesses(businesses : List<KangarooBusinessModel>) {
        viewModelScope.launch {
            Timber.d("fetching user businesses")
            val userBusinessList = kotlin.collections.ArrayList<KangarooUserBusinessModel>()
            val businessList = kotlin.collections.ArrayList<KangarooBusinessModel>()
            // One async is started per business, and awaitAll waits for each of their flows to
            // finish. A business whose result is not Success is left out of both lists. The lists
            // fill in completion order, which is why the result is sorted afterwards.
            businesses.map { business ->
                async {
                    getUserBusinessesUseCase.execute(business).collect { result ->
                        when(result){
                            is Result.Success -> {
                                // Attaches the user data to the shared business object itself, so
                                // other holders of that object see it as well.
                                business.userBusiness = result.data
                                businessList.add(business)
                                userBusinessList.add(result.data)
                            }
                            else -> Timber.d("error fetching userBusiness for ${business.name}")
                        }
                    }
                }
            }.awaitAll()
            // Reads the businessListOrder field at this point instead of taking the ordering as a
            // parameter, so the most recently collected order is used.
            val businessesSorted = sortBusinessList(businessListOrder, businessList)
            businessesObservable.postValue(businessesSorted to false)
            // The user-business list keeps completion order and is not sorted.
            userBusinessesObservable.postValue(userBusinessList)
            // Only businesses that received user data reach the inbox stage.
            fetchInboxMessagesForAllBusinesses(businessList)
        }
    }

    private fun fetchInboxMessagesForAllBusinesses(businesses: List<KangarooBusinessModel>){
        viewModelScope.launch {
            val businessList = kotlin.collections.ArrayList<KangarooBusinessModel>()

            businesses.map { business ->
                async {
                    getInboxMessagesUseCase.execute(business).collect { result ->
                        when(result) {
                            is Result.Success -> {
                                // Keeps the model returned by the inbox call. A business whose
                                // result fails or has null data drops out, so this second post can
                                // hold fewer businesses than the first.
                                result.data?.let { businessList.add(it) }
                            }
                            else -> Timber.d("error fetching userBusiness for ${business.name}")
                        }
                    }
                }
            }.awaitAll()
            val businessesSorted = sortBusinessList(businessListOrder, businessList)
            // Replaces the list posted by fetchUserBusinesses, again flagged false.
            businessesObservable.postValue(businessesSorted to false)
        }
    }

    private fun fetchBusinessBranches(businesses : List<KangarooBusinessModel>) {
        viewModelScope.launch {
            val branchList = kotlin.collections.ArrayList<KangarooBranchModel>()
            // Branches of every business are merged into one flat list in the order each call
            // finishes. A failed business just adds none.
            businesses.map { business ->
                async {
                    getBusinessBranchesUseCase.execute(business).collect { result ->
                        when(result){
                            is Result.Success -> {
                                branchList.addAll(result.data.branchList)
                            }
                            else -> Timber.d("error fetching business branches for ${business.name}")
                        }
                    }
                }
            }.awaitAll()
            branchesObservable.postValue(branchList)
        }
    }
    //NAVIGATION ------------------------------------------------
    fun navigationRequested(destinationId : Int) {
        // Passes the destination id to the state event that the home screen observes.
        navigationRequestObservable.postSuccess(destinationId)
    }

}
