package com.jalvidex.kangaroomemberapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.chaos.view.PinView
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooFeaturesFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.ClaimVoucherDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.OfferDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.OffersFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.VoucherDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The other version's vouchers (coupons claimed from offers, redeemed at the counter with the store's PIN). Its screens
 * are hosted as their own code opens them: OffersFragment in the feature host's nav host, the voucher detail from
 * OffersFragment's fragment manager. Its voucher list shows only in the coupon build (R.bool.is_coupon_app), so the
 * list is read where that screen reads it, from the view model's vouchers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h3000dp")
class VouchersJobsTest {
    @get:Rule
    val host = AppHost()

    private lateinit var activity: AppCompatActivity

    private fun viewModel(): FeaturesFragmentViewModel {
        val features = shown(KangarooFeaturesFragment::class.java, activity.supportFragmentManager)!!
        return ViewModelProvider(activity, features.providerFactory).get(FeaturesFragmentViewModel::class.java)
    }

    private fun <T : Fragment> shown(type: Class<T>, manager: FragmentManager): T? {
        for (f in manager.fragments) {
            if (type.isInstance(f) && (f !is DialogFragment || f.dialog?.isShowing == true)) return type.cast(f)
            shown(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun <T : DialogFragment> dialog(type: Class<T>): View {
        waitUntil { shown(type, activity.supportFragmentManager)?.view != null }
        return shown(type, activity.supportFragmentManager)!!.requireView()
    }

    /** Types [pin] into the claim dialog; the dialog sends it a second later. */
    private fun enterPin(claim: View, pin: String) {
        claim.findViewById<PinView>(R.id.claimCouponDialog_pinView).setText(pin)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    @Test
    fun aClaimedVoucherIsRedeemedOnlyWithTheStorePinAndThenListedAsUsed() {
        storeSession(host.server.passwordGrant("alice@example.com", "1234"))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(30000) { activity.findViewById<View>(R.id.featureHost_bottomNavigationView) != null }
        val navHost = shown(NavHostFragment::class.java, shown(KangarooFeaturesFragment::class.java, activity.supportFragmentManager)!!.childFragmentManager)!!
        val offers = OffersFragment()
        navHost.childFragmentManager.beginTransaction().replace(navHost.id, offers).commitNow()
        waitUntil(30000) { findText(offers.requireView(), "Free cookie with any latte")?.isShown == true }

        // Claiming the offer makes it a voucher; the view model fetches the vouchers again.
        tap(offers.requireView(), "Free cookie with any latte")
        tap(dialog(OfferDetailDialog::class.java).findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        waitUntil { viewModel().vouchersLiveData.value?.data?.isNotEmpty() == true }
        val voucher = viewModel().vouchersLiveData.value!!.data!!.single()
        assertEquals("Free cookie with any latte", voucher.title)
        assertFalse(voucher.claimed)

        VoucherDetailDialog.newInstance(voucher).show(offers.parentFragmentManager, null)
        tap(dialog(VoucherDetailDialog::class.java).findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        val claim = dialog(ClaimVoucherDialog::class.java)
        tap(claim.findViewById(R.id.claimCouponDialog_pinButton))
        enterPin(claim, "2468") // Harbour Plaza's PIN; the cookie is Maple Bean's (1357)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.claimCouponDialog_couponClaimError) }
        assertEquals("", claim.findViewById<PinView>(R.id.claimCouponDialog_pinView).text.toString())

        enterPin(claim, "1357")
        waitUntil { shown(ClaimVoucherDialog::class.java, activity.supportFragmentManager) == null }
        val detail = dialog(VoucherDetailDialog::class.java)
        waitUntil { activity.getString(R.string.couponDetailDialog_claimCouponSuccessful) in texts(detail) }
        assertFalse(activity.getString(R.string.couponDetailDialog_claimButtonTitle) in texts(detail))
        // Listed again: the voucher is now among the used ones only.
        waitUntil { viewModel().vouchersLiveData.value?.data?.singleOrNull()?.claimed == true }
        assertEquals(voucher.couponId, viewModel().vouchersLiveData.value!!.data!!.single().couponId)
    }
}
