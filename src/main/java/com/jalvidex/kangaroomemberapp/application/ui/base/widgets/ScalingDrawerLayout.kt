package com.jalvidex.kangaroomemberapp.application.ui.base.widgets

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.navigation.NavigationView
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils.Companion.StatusBarColor
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ifRtl
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setStatusBarColorMode
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme

/*
* Subclass of standard DrawerLayout enabling view scaling during drawer slide, and other customizations.
* Also toggles toolbar navigation icon on drawer state transitions.
* */
class ScalingDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    /* Main view to scale during drawer slide motion (drawer front). */
    var childLayout: View? = null

    /* Optional view scaled, shifted and rotated along with the main view during drawer slide motion. */
    var scaleGhostLayout: View? = null

    /* NavigationView whose open state drives the icon and status bar changes. */
    var navigationView: NavigationView? = null

    /* Toolbar with navigation icon that toggles according to drawer state. */
    var toolbar: Toolbar? = null

    /* AnimatedVectorDrawable initializing animation that will run as the drawer begins to slide open. */
    var menuToBackAvd: AnimatedVectorDrawableCompat? = null

    /* AnimatedVectorDrawable initializing animation that will run as the drawer begins to slide closed. */
    var backToMenuAvd: AnimatedVectorDrawableCompat? = null

    /*
    * Factor to scale main child layout by when drawer is completely open
    * */
    var menuEndScale: Float = .75f

    /* Set whether status bar icons should be dark or light on drawer close. */
    var statusBarColorOnClose: StatusBarColor = StatusBarColor.LIGHT

    /**
     * drawerOffset keeps the last slideOffset, from 0 (closed) to 1 (open); the settling callback
     * compares it with an earlier value to tell the direction of travel. drawerPos is the
     * horizontal shift in pixels last applied.
     */
    var drawerOffset: Float = 0F
    var menuRotationDegrees: Int = 0
    var horizontalOffset: Int = 0
    var drawerPos: Float = 0F
    var menuAvdIsAnimating: Boolean = false
    /**
     * Stays false until setupScalingDrawerLayout runs, and every drawer callback returns early
     * until then.
     */
    var layoutIsSetup: Boolean= false

    /* Single callback shared by every start of the menu-to-back icon animation. */
    private val menuAvdCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable) {
            menuAvdIsAnimating = true
        }

        override fun onAnimationEnd(drawable: Drawable) {
            menuAvdIsAnimating = false
        }
    }

    init {
        addDrawerListener(object : DrawerLayout.DrawerListener {



            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                // defer behavior if layout has not been fully initialized.
                if (!layoutIsSetup){
                    return
                }
                drawerOffset = slideOffset

                // Scale drawer members during slide offset.
                val scaleFactor: Float = 1f - (1 - menuEndScale) * slideOffset

                // With menuEndScale 0.75 and the drawer half open, scaleFactor = 1 - 0.25 * 0.5 =
                // 0.875.
                childLayout?.scaleX = scaleFactor
                childLayout?.scaleY = scaleFactor

                // Throws if setup was done without a childLayout. Example: drawer width 300, child
                // width 400, scale 0.75, fully open, no horizontalOffset: 300 - 400 * 0.25 = 200
                // px.
                drawerPos = drawerView.width * slideOffset - childLayout!!.width *
                        ((1 - menuEndScale) * slideOffset) + horizontalOffset * slideOffset

                // Mirror the shift for right-to-left layouts.
                if (ifRtl(context)){
                    childLayout?.translationX = -drawerPos
                }else{
                    childLayout?.translationX = drawerPos
                }

                // A zero setting leaves the view's rotation untouched instead of resetting it.
                if (menuRotationDegrees != 0){
                    childLayout?.rotation = menuRotationDegrees * slideOffset
                }

                scaleGhostLayout?.scaleX = scaleFactor
                scaleGhostLayout?.scaleY = scaleFactor
                // At full open the ghost sits 5 dp lower than the main view and turns 1.66 times
                // as far, for example 6 degrees becomes about 9.96.
                scaleGhostLayout?.translationY = 5.dpToPx(context) * slideOffset
                scaleGhostLayout?.translationX = drawerPos
                scaleGhostLayout?.rotation = (menuRotationDegrees * 1.66).toFloat() * slideOffset

            }

            override fun onDrawerStateChanged(newState: Int) {

                // defer behavior if layout has not been fully initialized.
                if (!layoutIsSetup){
                    return
                }
                if (newState != STATE_IDLE) {
                    // Use hardware layers while the drawer is moving.
                    childLayout?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    scaleGhostLayout?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
                if (newState != STATE_IDLE) {
                    // The icon only changes once the drawer settles after release; it does not
                    // change while it is dragged.
                    if (newState == STATE_SETTLING) {
                        /*
                        * Tiny delay allows for the icon animation to begin running without
                        * resulting in a delayed, glitchy appearance to the end user on the first
                        * open/close toggle of the app session.
                        * */
                        val finalOffset: Float = drawerOffset
                        // finalOffset is the offset before the delay. A larger drawerOffset after
                        // 20 ms means the drawer is opening, and a smaller one means it is
                        // closing. Opening also requires a shift beyond 10dp.
                        Handler().postDelayed({


                            // Drawer is opening.
                            if (!isDrawerOpen(navigationView!!) && finalOffset < drawerOffset
                                && drawerPos > 10.dpToPx(context)) {
                                (context as Activity).setStatusBarColorMode(StatusBarColor.DARK)

                                toolbar?.setNavigationIcon(
                                    menuToBackAvd
                                )


                                // Track whether the icon animation is running.
                                val avd =
                                    toolbar?.navigationIcon as AnimatedVectorDrawableCompat

                                avd.start()
                                avd.unregisterAnimationCallback(menuAvdCallback)
                                avd.registerAnimationCallback(menuAvdCallback)


                            } else if (isDrawerOpen(navigationView!!)
                                && finalOffset > drawerOffset
                            ) {
                                // The status bar goes dark if closeDrawers asked for DARK. It goes
                                // light only when the app scheme is LIGHT, and is otherwise left
                                // as it is.
                                if (statusBarColorOnClose == StatusBarColor.DARK){
                                    (context as Activity).setStatusBarColorMode(StatusBarColor.DARK)
                                }else if (AppTheme.scheme == AppTheme.ColorScheme.LIGHT){
                                    (context as Activity).setStatusBarColorMode(StatusBarColor.LIGHT)
                                }
                                toolbar?.setNavigationIcon(
                                    backToMenuAvd
                                )
                                val avd = toolbar?.navigationIcon  as AnimatedVectorDrawableCompat?

                                avd!!.start()
                            }
                        }, 20)
                    }
                } else {
                    // When the drawer is idle, drop the hardware layers.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Below API 28 the hardware layers set while the drawer moves are kept.
                        childLayout?.setLayerType(View.LAYER_TYPE_NONE, null)
                        scaleGhostLayout?.setLayerType(View.LAYER_TYPE_NONE, null)
                    }
                }
            }

            override fun onDrawerClosed(drawerView: View) {

                // defer behavior if layout has not been fully initialized.
                if (!layoutIsSetup){
                    return
                }

                // Set drawer front touchability.
                rootView.isEnabled = false

                // This follows the same rule as the closing branch of the settle callback, so a
                // drawer closed by swipe gets the same status bar.
                if (statusBarColorOnClose == StatusBarColor.DARK){
                    (context as Activity).setStatusBarColorMode(StatusBarColor.DARK)
                }else if (AppTheme.scheme == AppTheme.ColorScheme.LIGHT){
                    (context as Activity).setStatusBarColorMode(StatusBarColor.LIGHT)
                }


            }

            override fun onDrawerOpened(drawerView: View) {

                // defer behavior if layout has not been fully initialized.
                if (!layoutIsSetup){
                    return
                }

                (context as Activity).setStatusBarColorMode(StatusBarColor.DARK)

                // The settle callback may already have started this animation, and it is not
                // restarted while it runs.
                if (!menuAvdIsAnimating) {
                    toolbar?.setNavigationIcon(menuToBackAvd)
                    // Track whether the icon animation is running.
                    val avd =
                        toolbar?.navigationIcon  as AnimatedVectorDrawableCompat
                    avd.start()
                    avd.unregisterAnimationCallback(menuAvdCallback)
                    avd.registerAnimationCallback(menuAvdCallback)
                }
            }
        })
    }

    /**
     * This replaces every setting, including resetting scale to 0.75 and rotation to 0 unless they
     * are passed, and then enables the drawer callbacks.
     */
    fun setupScalingDrawerLayout(
        childLayout: View?,
        navigationView: NavigationView?,
        toolbar: Toolbar?,
        menuToBackAvd: AnimatedVectorDrawableCompat?,
        backToMenuAvd: AnimatedVectorDrawableCompat?,
        horizontalOffset: Int = 0,
        rotation: Int = 0,
        scaleGhostLayout: View? = null,
        scale: Float = 0.75f
    ){
        this.childLayout = childLayout
        this.navigationView = navigationView
        this.toolbar = toolbar
        this.menuToBackAvd = menuToBackAvd
        this.backToMenuAvd = backToMenuAvd
        this.horizontalOffset = horizontalOffset
        this.menuEndScale = scale
        this.menuRotationDegrees = rotation
        this.scaleGhostLayout = scaleGhostLayout
        layoutIsSetup = true
    }

    fun closeDrawers(statusBarColor: StatusBarColor){
        // The color persists and also applies to later closes, including swipes, until it is
        // changed.
        statusBarColorOnClose = statusBarColor
        closeDrawers()
    }
}
