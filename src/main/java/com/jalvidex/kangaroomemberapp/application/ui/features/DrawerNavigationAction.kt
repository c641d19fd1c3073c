/*
 * Handles a drawer selection, given the current bottom-navigation item and the chosen destination.
 * Destinations that open a sheet, dialog, share or web page run that action on the fragment, and
 * most of them put the previous bottom-bar selection back 25 ms later. Any unmatched id scrolls
 * the main content to the top and selects that id as a bottom-bar tab. The three destination ids
 * passed in are compared before the fixed resource ids, so if two happen to be equal, the first
 * matching branch wins.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import android.os.Handler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView
import com.jalvidex.kangaroomemberapp.application.utils.OrientationManager

internal class DrawerNavigationAction(
    private val fragment: FeaturesFragment,
    private val giftCardDestId: Int,
    private val frequentBuyerProgramDestId: Int,
    private val referralDestId: Int,
    private val bottomNavView: BottomNavigationView
) : (Int, Int) -> Unit {

    override fun invoke(current: Int, dest: Int) {
        when (dest) {
            giftCardDestId -> {
                // Puts the bottom bar back on current after 25 ms, so choosing this entry leaves
                // the tab the user was on selected while the sheet opens. The same pattern repeats
                // in each branch down to about us.
                Handler().postDelayed({
                    bottomNavView.selectedItemId = current
                }, 25)
                fragment.showGiftCardsSheet()
            }
            frequentBuyerProgramDestId -> {
                Handler().postDelayed({
                    bottomNavView.selectedItemId = current
                }, 25)
                fragment.showFrequentBuyerSheet()
            }
            referralDestId -> {
                Handler().postDelayed({
                    bottomNavView.selectedItemId = current
                }, 25)
                fragment.shareReferralLink()
            }
            R.id.locations_dest -> {
                Handler().postDelayed({
                    bottomNavView.selectedItemId = current
                }, 25)
                fragment.showLocationsSheet()
            }
            R.id.transfer_dest -> {

                Handler().postDelayed({
                    bottomNavView.selectedItemId = current
                }, 25)
                fragment.showTransferDialog()
            }
            R.id.qrCode_dest -> {

                Handler().postDelayed({
                    bottomNavView.selectedItemId = current
                }, 25)
                fragment.showQRCodeDialog(OrientationManager.ScreenOrientation.PORTRAIT)
            }
            R.id.faq_dest -> {
                Handler().postDelayed({
                    bottomNavView.selectedItemId = current
                }, 25)
                fragment.showWebViewDialog(fragment.faqLink)
            }
            R.id.aboutUs_dest -> {
                Handler().postDelayed({
                    bottomNavView.selectedItemId = current
                }, 25)
                fragment.showWebViewDialog(fragment.aboutLink)
            }
            // Check-in and the four custom links run their action without restoring the selection.
            R.id.checkIn_dest -> {
                fragment.showQrCheckInDialog()
            }
            R.id.customLink1 -> fragment.openCustomAction1()
            R.id.customLink2 -> fragment.openCustomAction2()
            R.id.customLink3 -> fragment.openCustomAction3()
            R.id.customLink4 -> fragment.openCustomAction4()
            else -> {
                // For example, a dest that is an ordinary tab scrolls the content to (0,0), is
                // selected at once and is selected again 25 ms later.
                fragment.requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).smoothScrollTo(0,0)
                bottomNavView.selectedItemId = dest
                Handler().postDelayed({
                    bottomNavView.selectedItemId = dest
                }, 25)
            }
        }
    }
}
