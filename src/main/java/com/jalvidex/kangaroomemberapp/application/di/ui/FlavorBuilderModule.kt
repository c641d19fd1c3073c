/*
 * Registers eleven fragment and dialog types with dagger.android so that each can be
 * field-injected when it asks for injection. For each abstract method, Dagger generates a
 * subcomponent for that method's return type. That subcomponent carries the PerFragment scope and
 * installs both FeaturesViewModelsModule and KangarooViewModelsModule, so those bindings are
 * visible only inside that fragment's graph, while bindings from the parent component stay
 * reachable. A new subcomponent is built for each fragment instance that is injected, so scoped
 * objects are never shared between two fragments.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooFeaturesFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.branches.KangarooBranchesFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.businessfilter.BusinessFilterBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.KangarooGiftCardsFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.home.KangarooHomeFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.inbox.KangarooInboxFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.KangarooOffersFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.JalviDexFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.products.KangarooProductsFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.rewards.KangarooRewardDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks.KangarooSocialMediaLinksFragmentBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger reads only the annotations and return types here and never instantiates the class, so
 * these entries take effect only once this module is included in a component.
 */
@Module
abstract class FlavorBuilderModule {

    /**
     * Both view-model modules are installed in one subcomponent, so any binding key that both of
     * them provide counts as a duplicate and fails the Dagger build; this holds for every method
     * in this class, since all of them use the same module pair.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooFeaturesFragment(): KangarooFeaturesFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooGiftCardsBottomSheetFragment(): KangarooGiftCardsFragmentBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooBranchesFragmentBottomSheet(): KangarooBranchesFragmentBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooSocialMediaLinksBottomSheetFragment(): KangarooSocialMediaLinksFragmentBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooHomeFragment(): KangarooHomeFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooProductsFragment(): KangarooProductsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooOffersFragment(): KangarooOffersFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeJalviDexFragment(): JalviDexFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooRewardDetailDialogFragment(): KangarooRewardDetailDialog

    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooInboxFragment(): KangarooInboxFragment

    /**
     * The injector is looked up by the fragment's exact runtime class. A subclass of any type
     * listed here therefore needs its own method, and an unlisted fragment that asks for injection
     * fails at runtime because no injector factory is bound for it.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [FeaturesViewModelsModule::class, KangarooViewModelsModule::class])
    abstract fun contributeKangarooBusinessFilterFragment(): BusinessFilterBottomSheetDialogFragment
}
