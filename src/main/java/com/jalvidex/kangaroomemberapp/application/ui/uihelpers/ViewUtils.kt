/*
 * Collects the helpers that the app's screens share: unit conversion, shadow bitmaps, status-bar
 * styling, fade-and-scale show and hide animations, keyboard and font handling, a styled Snackbar
 * builder, and intents for the browser, maps, dialer, mail, camera, gallery and crop screens. It
 * also holds the text-field validation used by EditTextWithValidation and by the matcher lambdas.
 * Most functions are stateless and act only on their receiver. The one shared mutable value is
 * tmpPhotoPath, which getTempImageFile overwrites each time it creates a file. showSnackbar and
 * buildSnackBarOnView both route through buildSnackBar, so that function is where the Snackbar
 * margins, background, links and no-swipe behavior are set.
 */
package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.behaviorutils.SnackbarNoSwipeBehavior
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils.OnSnapPositionChangeListener
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils.SnapOnScrollListener
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation
import com.jalvidex.kangaroomemberapp.application.utils.CustomTypeFaceSpan
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.yalantis.ucrop.UCrop
import com.yariksoffice.lingver.Lingver
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.util.Locale
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Holds only a companion object, so its members are called as ViewUtils.dpToPx and similar,
 * without creating an instance.
 */
class ViewUtils {

    companion object {

        /**
         * The public overloads take a Context and pass its Resources to the private versions,
         * which scale by display density; for example, 12dp at density 2.0 gives 24f.
         */
        fun dpToPx(dp: Float, context: Context): Float = dpToPx(dp, context.resources)

        /**
         * Converts a whole array in one call, such as the corner radii of a rounded shape.
         */
        fun dpToPx(dpArray: FloatArray, context: Context): FloatArray = dpToPx(dpArray, context.resources)

        private fun dpToPx(dp: Float, resources: Resources): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
            )
        }

        /**
         * Converts each element on its own, keeping order and length; an empty array gives an
         * empty array.
         */
        private fun dpToPx(dpArray: FloatArray, resources: Resources): FloatArray {
            return dpArray.map {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it,
                    resources.displayMetrics
                )
            }.toFloatArray()
        }

        /**
         * Unlike dp, the sp unit also follows the user's font-scale setting, so text sizes grow
         * with it.
         */
        private fun spToPx(sp: Float, resources: Resources): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                resources.displayMetrics
            )
        }

        /**
         * Renders a blurred rounded-rect shadow of the view's current size into an offscreen
         * bitmap. The bitmap is twice the view's width and height, and the canvas is shifted by
         * half the size, so the shape sits centred with room on every side for the blur to spread.
         * For example, a 100x40 view gives a 200x80 bitmap with the shape drawn from (50,20) to
         * (150,60). The view must be non-null. The passed shape and paint are changed in place and
         * must be reused with drawShadowFromBitmap.
         */
        fun generateShadowBitmap(
            view: View?,
            shape: RectF,
            cornerRadius: Float?,
            paint: Paint,
            elevation: Float
        ): Bitmap {
            // The blur radius is half the elevation, so elevation 8 gives a blur of radius 4.
            paint.maskFilter = BlurMaskFilter(elevation * 0.5f, BlurMaskFilter.Blur.NORMAL)

            // Resets the shape to the view's own bounds at the origin; drawShadowFromBitmap uses
            // this same shape to undo the centring shift.
            shape.set(0f, 0f, view?.width?.toFloat() as Float, view!!.height.toFloat())

            // A view that has not been laid out yet has zero width or height, and createBitmap
            // rejects zero sizes.
            val shadowBmp = if (shape.width() > 0 && shape.height() > 0) {
                Bitmap.createBitmap(
                    shape.width().toInt() * 2,
                    shape.height().toInt() * 2,
                    Bitmap.Config.ARGB_8888
                )
            } else {
                // Provide a minimal bitmap size that will not crash
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

            val shadowCanvas = Canvas()
            shadowCanvas.setBitmap(shadowBmp)
            shadowCanvas.translate(shape.width() / 2f, shape.height() / 2f)

            // A null corner radius draws square corners.
            shadowCanvas.drawRoundRect(shape, cornerRadius ?: 0f, cornerRadius ?: 0f, paint)

            return shadowBmp
        }

        /**
         * Draws a bitmap from generateShadowBitmap onto the target canvas, shifted back by half
         * the shape so the shadow lines up with the view's origin. For example, a 100x40 shape
         * with xOffset 4 and yOffset 6 is drawn at (-54,-26), which puts the shape at (-4,-6).
         * Offsets are subtracted, so positive values move the shadow up and left. A null canvas
         * draws nothing.
         */
        fun drawShadowFromBitmap(
            shadowBitmap: Bitmap,
            shape: RectF,
            canvas: Canvas?,
            xOffset: Int?,
            yOffset: Int?
        ) {
            canvas?.drawBitmap(
                shadowBitmap,
                (-(shape.width() / 2f)) - (xOffset ?: 0),
                (-(shape.height() / 2f)) - (yOffset ?: 0),
                null
            )
        }

        /**
         * Chooses the status-bar icon style for setStatusBarColorMode: LIGHT requests dark icons
         * for a light background, and DARK leaves the icons light.
         */
        enum class StatusBarColor {
            LIGHT,
            DARK
        }
    }
}

/**
 * Absolute path of the most recent file from getTempImageFile. It stays empty until the first
 * call, and each later call overwrites it.
 */
var tmpPhotoPath: String = ""

/**
 * Named constant for an empty string literal.
 */
const val emptyString = ""

/**
 * Always prints two fraction digits and groups thousands, but has no leading zero, so 1234.5 gives
 * "1,234.50" and 0.5 gives ".50". The separators follow the default locale.
 */
val defaultDecimalFormat = DecimalFormat("###,###,###.00")

/**
 * Converts sp to whole pixels and truncates the fraction; for example, 10sp at scaled density 2.75
 * gives 27.5, which becomes 27.
 */
fun Number.spToPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), metrics).toInt()
}

/**
 * Styles the activity's status bar. A null mode leaves the window untouched.
 */
fun Activity.setStatusBarColorMode(colorMode: ViewUtils.Companion.StatusBarColor?) {
    when (colorMode) {
        ViewUtils.Companion.StatusBarColor.LIGHT -> {
            // On API 23 and above, the bar is made transparent and the fullscreen layout flag lets
            // content draw underneath it, so screens must handle the top inset themselves, for
            // example with getStatusBarHeight.
            if (SDK_INT >= 23) {
                window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    if (SDK_INT >= 23) {
                        // The light-status-bar flag switches the bar's icons to dark so they stay
                        // readable on a light background.
                        decorView.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    } else {
                        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    }
                    statusBarColor = Color.TRANSPARENT
                }
            } else {
                // Below API 23 there is no dark-icon flag, so a solid colorPrimary bar is used
                // instead.
                window.statusBarColor = ContextCompat.getColor(window.context, R.color.colorPrimary)
            }
        }
        ViewUtils.Companion.StatusBarColor.DARK -> {
            if (SDK_INT >= 23) {
                window.apply {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    if (SDK_INT >= 23) {
                        // Assigns systemUiVisibility rather than OR-ing into it, which also clears
                        // any light-status-bar flag an earlier LIGHT call had set.
                        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    } else {
                        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    }
                    statusBarColor = Color.TRANSPARENT
                }
            } else {
                window.statusBarColor = ContextCompat.getColor(window.context, R.color.colorPrimary)
            }
        }
        null -> Unit
    }
}

/**
 * Does the same as the Activity version on the hosting activity's window, so the fragment must be
 * attached when called.
 */
fun Fragment.setStatusBarColorMode(colorMode: ViewUtils.Companion.StatusBarColor?) {
    when (colorMode) {
        ViewUtils.Companion.StatusBarColor.LIGHT -> {
            if (SDK_INT >= 23) {
                activity!!.window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    if (SDK_INT >= 23) {
                        decorView.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    } else {
                        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    }
                    statusBarColor = Color.TRANSPARENT
                }
            } else {
                activity!!.window.apply {
                    statusBarColor = ContextCompat.getColor(this.context, R.color.colorPrimary)
                }
            }
        }

        ViewUtils.Companion.StatusBarColor.DARK -> {
            if (SDK_INT >= 23) {
                activity!!.window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    if (SDK_INT >= 23) {
                        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    } else {
                        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    }
                    statusBarColor = Color.TRANSPARENT
                }
            } else {
                activity!!.window.apply {
                    statusBarColor = ContextCompat.getColor(this.context, R.color.colorPrimary)
                }
            }
        }
        null -> Unit
    }
}

/**
 * Looks up the platform's status_bar_height dimension by name and returns it in pixels, or 0 when
 * the id is not found.
 */
fun getStatusBarHeight(resources: Resources): Int {
    val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (statusBarHeightId > 0) {
        resources.getDimensionPixelSize(statusBarHeightId)
    } else {
        0
    }
}

/**
 * Fades the view in from alpha 0 and, when scaleView is true, grows it from half size to full
 * size. The optional callbacks run at the start and end of the animation.
 */
fun View.show(duration: Long = 200, scaleView: Boolean = true, interpolator: Interpolator = FastOutSlowInInterpolator(), onAnimationStart: (() -> Unit)? = null, onAnimationEnd: (() -> Unit)? = null) {
    val startingScale = if (scaleView) .5f else 1f

    // A view that is already VISIBLE is left as is, and no callback fires.
    if (visibility == View.VISIBLE) return
    Timber.d("view shown with animation $this")
    scaleX = startingScale
    scaleY = startingScale
    // Alpha and scale are set before the view becomes visible, so it never shows at full size for
    // a frame before the animation starts.
    alpha = 0f
    this.animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(interpolator)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            // Visibility changes only when the animation actually starts, which keeps the view
            // hidden during any start delay.
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
                if (onAnimationStart != null) {
                    onAnimationStart.invoke()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Clears any legacy view Animation once the property animation is done.
                clearAnimation()
                if (onAnimationEnd != null) {
                    onAnimationEnd.invoke()
                }
            }
        })
}

/**
 * Fades the view out and, when scaleView is true, shrinks it to 80%. The listener is set to null
 * because the view's animator keeps a listener from an earlier show() call, whose start callback
 * would otherwise make the view visible again. onAnimationStart is not called by this function.
 */
fun View.hide(duration: Long = 200, scaleView: Boolean = true, interpolator: Interpolator = FastOutSlowInInterpolator(), onAnimationStart: (() -> Unit)? = null, onAnimationEnd: (() -> Unit)? = null) {
    val endingScale = if (scaleView) .8f else 1f

    // Views that are already INVISIBLE or GONE are skipped, so onAnimationEnd does not fire for
    // them.
    if (visibility != View.VISIBLE) {
        return
    }
    this.animate()
        .alpha(0f)
        .scaleX(endingScale)
        .scaleY(endingScale)
        .setInterpolator(interpolator)
        .setDuration(duration)
        .setListener(null)
        .withEndAction {
            // Uses INVISIBLE rather than GONE, so the view keeps its space in the layout. The view
            // reports VISIBLE until this end action runs.
            visibility = View.INVISIBLE
            if (onAnimationEnd != null) {
                onAnimationEnd.invoke()
            }
        }
}

/**
 * Plays the hide animation when the view is visible and the show animation otherwise, with fixed
 * scales of 0.8 and 0.5 and no callbacks.
 */
fun View.toggleVisibility(duration: Long = 200, interpolator: Interpolator = FastOutSlowInInterpolator()) {
    if (visibility == View.VISIBLE) {
        this.animate()
            .alpha(0f)
            .scaleX(.8f)
            .scaleY(.8f)
            .setInterpolator(interpolator)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.INVISIBLE
                }
            })
    } else {
        alpha = 0f
        scaleX = .5f
        scaleY = .5f
        this.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(interpolator)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                }
            })
    }
}

/**
 * A constraint Group pushes its visibility to every referenced view, and requestLayout makes the
 * parent apply that change.
 */
fun Group.toggleVisibility() {
    if (visibility == View.VISIBLE) {
        visibility = View.INVISIBLE
        requestLayout()
    } else {
        visibility = View.VISIBLE
        requestLayout()
    }
}

/**
 * Switches visibility at once without animation, using INVISIBLE so the view's layout space is
 * kept.
 */
fun View.toggleVisibility() {
    if (visibility == View.VISIBLE) {
        visibility = View.INVISIBLE
        requestLayout()
    } else {
        visibility = View.VISIBLE
        requestLayout()
    }
}

/**
 * Turns the keyboard's action key into Done on a single-line field and runs the callback when it
 * is pressed. Other editor actions are ignored.
 */
fun EditText.onDone(callback: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    maxLines = 1
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        // Returning false leaves the event unconsumed, so the system still performs its default
        // Done handling, such as closing the keyboard.
        false
    }
}

/**
 * Any view attached to the window works here, because only its window token is used.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Asks the input method to show the keyboard for this view. It usually has effect only once the
 * view has focus.
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

/**
 * endSize is given in sp, and the animator applies each frame through setTextSize in sp. For
 * example, a text size of 48px at scaled density 3 starts the animation at 16sp.
 */
fun TextView.scaleText(endSize: Float, durationInMilliSec: Long, interpolator: Interpolator = FastOutSlowInInterpolator(), context: Context) {
    // textSize reads in px but is set in sp, so the start value is given in sp too.
    ObjectAnimator.ofFloat(this, "textSize", textSize / context.resources.displayMetrics.scaledDensity, endSize).apply {
        this.interpolator = interpolator
        this.duration = durationInMilliSec
        start()
    }
}

/**
 * Applies the asset font and size to each top-level item of the drawer menu; items inside submenus
 * are not visited. A null context does nothing.
 */
fun NavigationView.setFont(fontName: String, fontSize: Float, context: Context?) {
    if (context != null) {
        with(menu) {
            for (i in 0 until size()) {
                val item: MenuItem = getItem(i)
                item.applyMenuFontToMenuItem(fontName, fontSize, context)
            }
        }
    }
}

/**
 * Applies the asset font and size to each bottom-navigation item that has a title. A null context
 * does nothing.
 */
fun BottomNavigationView.setFont(fontName: String, fontSize: Float, context: Context?) {
    if (context != null) {
        with(menu) {
            for (i in 0 until size()) {
                val item: MenuItem = getItem(i)
                item.applyBottomNavFontToMenuItem(fontName, fontSize, context)
            }
        }
    }
}

/**
 * Replaces the text with a copy that carries a single font span over its whole length. Any
 * existing spans are kept, because SpannableString copies them.
 */
fun TextView.applyMenuFontToMenuItem(
    fontName: String, fontSize: Float, context: Context?
) {
    if (context != null) {
        // Loads the font file from the assets fonts folder each time this runs; a missing file
        // makes createFromAsset throw.
        val font = Typeface.createFromAsset(context.assets, "fonts/$fontName")
        val mNewTitle = SpannableString(this.text)
        mNewTitle.setSpan(
            CustomTypeFaceSpan("", font, fontSize), 0, mNewTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        this.text = mNewTitle
    }
}

/**
 * Same styling as the TextView variant, applied to the item's title. The title is not checked for
 * null.
 */
fun MenuItem.applyMenuFontToMenuItem(
    fontName: String, fontSize: Float, context: Context
) {
    val font = Typeface.createFromAsset(context.assets, "fonts/$fontName")
    val mNewTitle = SpannableString(this.title)
    mNewTitle.setSpan(
        CustomTypeFaceSpan("", font, fontSize), 0, mNewTitle.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.title = mNewTitle
}

fun MenuItem.applyBottomNavFontToMenuItem(
    fontName: String, fontSize: Float, context: Context
) {
    // Items without a title, such as icon-only entries, are skipped.
    if (this.title != null) {
        val font = Typeface.createFromAsset(context.assets, "fonts/$fontName")
        val mNewTitle = SpannableString(this.title)
        mNewTitle.setSpan(
            CustomTypeFaceSpan("", font, fontSize), 0, mNewTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        this.title = mNewTitle
    }
}

/**
 * For example, a 50x30 view at screen position (100,200) gives (125,215). Odd sizes round down
 * through integer division.
 */
fun View.getLocationOnScreenCentre(): Point {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    return Point(location[0] + this.width / 2, location[1] + this.height / 2)
}

/**
 * Rebuilds the id array with the view's id appended. An id that is already present is added a
 * second time.
 */
fun Group.add(view: View) {
    referencedIds = referencedIds.toList().toMutableList().apply { add(view.id) }.toIntArray()
}

/**
 * Rebuilds the id array without the first occurrence of the view's id. An id that is not present
 * leaves the array unchanged.
 */
fun Group.remove(view: View) {
    referencedIds = referencedIds.toList().toMutableList().apply { remove(view.id) }.toIntArray()
}

/**
 * Sets an animated vector drawable on the image and returns it as Animatable2Compat so the caller
 * can replay or stop it. The resource must be an animated vector, otherwise the cast fails.
 */
fun ImageView.setAnimatedDrawable(resourceId: Int, playNow: Boolean = true, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null): Animatable2Compat {
    val d = AnimatedVectorDrawableCompat.create(context!!, resourceId)
    setImageDrawable(d)
    return (d as Animatable2Compat).apply {
        // The callback is registered before start(), so onStart also fires for the immediate play
        // when playNow is true.
        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable) {
                if (onStart != null) {
                    onStart.invoke()
                }
            }

            override fun onAnimationEnd(drawable: Drawable) {
                if (onEnd != null) {
                    onEnd.invoke()
                }
            }
        })
        if (playNow) this.start()
    }
}

/**
 * Returns null and shows nothing for a blank message. The default length is indefinite, and
 * buildSnackBar disables swipe dismissal, so the bar stays until an action or code dismisses it.
 */
fun View.showSnackbar(message: String, length: Int = Snackbar.LENGTH_INDEFINITE, action: Snackbar.() -> Unit = {}): Snackbar? {
    return if (message.isBlank()) null else buildSnackBar(this, message, length, action).also { it.show() }
}

fun Fragment.showSnackbar(message: String, length: Int = Snackbar.LENGTH_INDEFINITE, action: Snackbar.() -> Unit = {}): Snackbar? {
    // The fragment must have a view, which holds between onCreateView and onDestroyView.
    return if (message.isBlank()) null else buildSnackBar(view!!, message, length, action).also { it.show() }
}

/**
 * This extension compiles to the same JVM signature as the top-level buildSnackBar (View, String,
 * Int, Function1), so it needs a separate JVM name.
 */
@JvmName("buildSnackBarOnView")
fun View.buildSnackBar(message: String, length: Int = Snackbar.LENGTH_INDEFINITE, action: Snackbar.() -> Unit = {}): Snackbar =
    buildSnackBar(this, message, length, action)

/**
 * Builds but does not show a Snackbar with the app's margins, tinted rounded background,
 * elevation, enter animation, clickable links and no-swipe behavior. The action block runs last,
 * so it can add buttons or override any of these settings.
 */
fun buildSnackBar(view: View, message: String, length: Int = Snackbar.LENGTH_INDEFINITE, action: Snackbar.() -> Unit = {}): Snackbar {
    return Snackbar.make(view, message, length).apply {
        val snackBarView = this.view
        val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
        // Lets long messages wrap to up to five lines instead of the default limit.
        textView.maxLines = 5

        // Set margins around SnackBar
        (this.view.layoutParams as ViewGroup.MarginLayoutParams).let {
            // 12dp on every side, so 24px at density 2.0.
            val margin = ViewUtils.dpToPx(12f, snackBarView.context).toInt()
            it.setMargins(margin, margin, margin, margin)
            this.view.layoutParams = it
        }

        // Set background drawable with rounded corners and correct color
        val snackBarBackground = snackBarView.context?.getDrawable(R.drawable.snackbar_background)
        // mutate() gives this Snackbar its own drawable state, so the tint does not spread to
        // other users of the same resource.
        DrawableCompat.setTint(DrawableCompat.wrap(snackBarBackground!!.mutate()), AppTheme.colorPrimary)
        this.view.background = snackBarBackground
        this.view.setBackgroundResource(R.drawable.snackbar_background)

        // Set elevation and animation
        ViewCompat.setElevation(this.view, 6f)
        // The enter animation is attached to the Snackbar's view.
        snackBarView.animation = AnimationUtils.loadAnimation(snackBarView.context, R.anim.snackbar_enter)

        // Set movement method of SnackBarText to LinkMovement
        val snackBarViewLayout = this.view as Snackbar.SnackbarLayout
        val snackbarText = snackBarViewLayout.findViewById<TextView>(R.id.snackbar_text)
        snackbarText.setLinkTextColor(AppTheme.colorPrimaryUltraLight)
        // Makes URLs, email addresses and phone numbers in the message clickable, and
        // LinkMovementMethod lets taps on them reach the links.
        snackbarText.autoLinkMask = Linkify.ALL
        snackbarText.movementMethod = LinkMovementMethod.getInstance()

        // Don't allow swipe to dismiss of snackbar
        this.behavior = SnackbarNoSwipeBehavior()

        // The receiver is passed explicitly because action is declared as an extension lambda on
        // Snackbar.
        action.invoke(this)
    }
}

/**
 * Adds a text button that plays the exit animation and then runs onClick, which by default
 * dismisses the bar. Snackbar itself also dismisses after an action click, so even a null onClick
 * closes the bar. The button color always comes from the snackbar_button resource.
 */
fun Snackbar.action(label: String = "Dismiss", labelColor: Int = Color.WHITE, onClick: ((View) -> Unit)? = { this.dismiss() }) {
    if (onClick == null) {
        setAction(label) {
            view.animation = AnimationUtils.loadAnimation(context, R.anim.snackbar_exit)
        }
    } else {
        setAction(label) {
            view.animation = AnimationUtils.loadAnimation(context, R.anim.snackbar_exit)
            onClick.invoke(it)
        }
    }
    setActionTextColor(ContextCompat.getColor(context, R.color.snackbar_button))
}

/**
 * Converts any message with toString() and shows nothing when the result is blank. Toasts default
 * to the long duration.
 */
fun View.showToast(message: Any, length: Int = Toast.LENGTH_LONG) {
    val text = message.toString()
    if (text.isNotBlank()) {
        Toast.makeText(context, text, length).show()
    }
}

fun Fragment.showToast(message: Any, length: Int = Toast.LENGTH_LONG) {
    val text = message.toString()
    if (text.isNotBlank()) {
        Toast.makeText(context, text, length).show()
    }
}

/**
 * Opens the URL in whichever app handles ACTION_VIEW, and shows a Snackbar when no app can handle
 * it.
 */
fun Activity.openBrowserIntent(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // The Snackbar is built on the window's decor view, and any failure while showing it is
        // only logged.
        try {
            this.window.decorView.showSnackbar("No suitable web browser found for this link.")
        } catch (e: Exception) {
            Timber.d("error showing snackbar")
        }
    }
}

/**
 * Falls back to a Snackbar on the fragment's view, so the fragment must have a view at that point.
 */
fun Fragment.openBrowserIntent(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        this.showSnackbar("No suitable web browser found for this link.")
    }
}

/**
 * Starts the intent from the view's context and falls back to a Snackbar on this view.
 */
fun View.openBrowserIntent(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    try {
        ContextCompat.startActivity(context, intent, null)
    } catch (e: ActivityNotFoundException) {
        this.showSnackbar("No suitable web browser found for this link.")
    }
}

/**
 * Shows the dialog through the fragment's fragmentManager, setting this fragment as its target
 * when a request code is given. The fragment must be attached.
 */
fun Fragment.showDialog(dialog: DialogFragment, targetFragmentRequestCode: Int? = null) {
    if (targetFragmentRequestCode != null) dialog.setTargetFragment(this, targetFragmentRequestCode)
    // Skipping a dialog that is already added prevents showing the same instance twice.
    if (!dialog.isAdded) {
        dialog.show(this.fragmentManager!!, dialog.tag)
    }
}

/**
 * Opens UCrop for a square crop of the source image, written to the destination URI as a JPEG of
 * at most 1024x1024. The result is delivered back to this fragment.
 */
fun Fragment.openCropActivity(sourceUri: Uri, destinationUri: Uri) {
    Timber.d("crop activity called")
    val options = UCrop.Options()
    options.setStatusBarColor(AppTheme.colorBlack)
    options.setToolbarColor(AppTheme.colorBlack)
    options.setToolbarWidgetColor(AppTheme.colorWhite)
    options.setActiveControlsWidgetColor(AppTheme.colorPrimary)
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
    // JPEG quality 50 on a 0 to 100 scale, which trades image quality for a smaller file.
    options.setCompressionQuality(50)
    // Caps the size of the bitmap UCrop decodes for editing, which is separate from the 1024x1024
    // output limit.
    options.setMaxBitmapSize(512)
    UCrop.of(sourceUri, destinationUri)
        .withMaxResultSize(1024, 1024)
        .withAspectRatio(1f, 1f)
        .withOptions(options)
        .start(this.context!!, this)
}

/**
 * Only READ_EXTERNAL_STORAGE is checked. Request code 2001 is used for both the permission request
 * and the chooser result, which keeps this flow apart from openCamera's 2002.
 */
@AfterPermissionGranted(2001)
/**
 * If the storage permission is granted, this starts the gallery intent; otherwise the permission is requested.
 */
fun Fragment.openImagePicker() {
    if (EasyPermissions.hasPermissions(
            context!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    ) {
        Timber.d("Easy permission: app has write_external permission")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Restricts the picker to images that can be opened as a stream.
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        //The result is returned to the fragment that called this function.
        this.startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            2001
        )
    } else {
        EasyPermissions.requestPermissions(
            this, getString(R.string.permission_externalStorage),
            2001, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}

/**
 * Launches the camera so it writes the photo into a new temp file whose path ends up in
 * tmpPhotoPath. It needs both the camera and storage permissions, which are requested under code
 * 2002 when missing.
 */
@AfterPermissionGranted(2002)
fun Fragment.openCamera() {
    if (EasyPermissions.hasPermissions(
            context!!,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    ) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val timeStamp = System.currentTimeMillis()
        val storageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "Camera"
        )
        // Creates the target file before launching and records its path in tmpPhotoPath.
        val imageFile = getTempImageFile()
        val photoUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(
                context!!,
                "com.mobicept.kangaroo.rewards.smartphone" + ".provider",
                imageFile
            )
        } else {
            photoUri = Uri.fromFile(imageFile)
        }
        // With EXTRA_OUTPUT set, the camera app saves the full-size image to this URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        this.startActivityForResult(
            Intent.createChooser(intent, "Take a Picture"),
            2002
        )
    } else {
        EasyPermissions.requestPermissions(
            this, getString(R.string.permission_camera),
            2002, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}

/**
 * Creates a uniquely named .jpg in the app's external ProfilePhoto folder and records its absolute
 * path in tmpPhotoPath. External storage must be available, since the folder lookup is non-null
 * asserted.
 */
@AfterPermissionGranted(2001)
fun getTempImageFile(): File {
    val storageDir = File(
        BaseApplication.applicationContext().getExternalFilesDir("ProfilePhoto")!!.toURI()
    )
    Timber.d("storage dir: $storageDir")
    // Remember the path of the created file
    return File.createTempFile(
        "profile_photo_" + System.currentTimeMillis() + "_", /* prefix */
        ".jpg", /* suffix */
        storageDir      /* directory */
    ).apply {
        tmpPhotoPath = absolutePath
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed.
 */
fun Fragment.callNumber(phoneNumber: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_DIAL
    intent.data = Uri.parse("tel: $phoneNumber")
    startActivity(intent)
}

/**
 * Opens the address in the maps app only. The intent is pinned to its package, and a toast is
 * shown when that app is not installed.
 */
fun Fragment.openMapsIntent(address: String) {
    val intentUri = Uri.parse("https://www.google.com/maps/place/$address")
    val mapIntent = Intent(Intent.ACTION_VIEW, intentUri).apply {
        setPackage("com.google.android.apps.maps")
    }
    // resolveActivity returns null when no installed activity matches the pinned package, which
    // avoids an ActivityNotFoundException.
    if (mapIntent.resolveActivity(activity?.packageManager!!) != null) {
        startActivity(mapIntent)
    } else {
        showToast(getString(R.string.error_googleMapsMissing))
    }
}

/**
 * Builds a directions link to the coordinates; for example, 45.5 and -73.6 give
 * destination=45.5,-73.6.
 */
fun Fragment.getDirections(lat: Float, long: Float) {
    val intentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$lat,$long")
    val mapIntent = Intent(Intent.ACTION_VIEW, intentUri).apply {
        setPackage("com.google.android.apps.maps")
    }
    if (mapIntent.resolveActivity(activity?.packageManager!!) != null) {
        startActivity(mapIntent)
    } else {
        showToast(getString(R.string.error_googleMapsMissing))
    }
}

/**
 * Opens this app's system settings page, where the user can grant permissions that were denied.
 */
fun Fragment.openPermissionIntent() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", context!!.packageName, null)
    intent.data = uri
    startActivity(intent)
}

/**
 * Uses the package name from AppTheme.context, which must already be set.
 */
fun Activity.openPermissionIntent() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", AppTheme.context!!.packageName, null)
    intent.data = uri
    startActivity(intent)
}

/**
 * Converts dp to whole pixels and truncates the fraction; for example, 5dp at density 1.5 gives
 * 7.5, which becomes 7.
 */
fun Number.dpToPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()
}

/**
 * Keeps the fraction; for example, 30px at density 3.0 gives 10f.
 */
fun Int.pxToDp(context: Context): Float {
    return this / context.resources.displayMetrics.density
}

/**
 * Builds the same assets path that the font helpers above load from.
 */
fun getFontPath(fontName: String): String {
    return "fonts/$fontName"
}

/**
 * Zero saturation maps every pixel to gray; removeColorFilter undoes this.
 */
fun ImageView.setBlackAndWhiteFilter() {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun ImageView.removeColorFilter() {
    colorFilter = null
}

/**
 * Only the three listed country codes report false. Every other code, including an empty country,
 * reports metric.
 */
val Locale.isMetric: Boolean
    get() {
        return when (country.uppercase()) {
            "US", "MM", "LR" -> false
            else -> true
        }
    }

fun Double.round(decimals: Int = 2): Double {
    // The value is formatted with a point as decimal separator and parsed back, e.g. 3.14159 with
    // 2 decimals gives "3.14" and then 3.14.
    return "%.${decimals}f".format(Locale.ROOT, this).toDouble()
}

/**
 * A formatted value that cannot be parsed back, such as NaN, gives 0f.
 */
fun Float.round(decimals: Int = 2): Float =
    try {
        "%.${decimals}f".format(Locale.ROOT, this).toFloat()
    } catch (e: NumberFormatException) {
        0f
    }

/**
 * Goes through Double, so whole numbers come back unchanged whatever the decimals argument is.
 */
fun Long.round(decimals: Int = 2): Long {
    return toDouble().round(decimals).toLong()
}

/**
 * Returns NO_POSITION when the RecyclerView has no layout manager or no view is currently snapped.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * Attaches the snap helper and a scroll listener that reports snap-position changes to the
 * listener, according to the chosen behavior.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    // attachToRecyclerView throws an IllegalStateException if a fling listener is already set, so
    // any existing one is cleared first.
    onFlingListener = null
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
}

/**
 * Checks the field's text, stores the outcome in valid, puts a check or alert icon at the end of
 * the field, and calls the matching callback. It returns the same outcome.
 */
fun EditTextWithValidation.validate(validator: ((String) -> Boolean)? = null, onValid: ((EditTextWithValidation) -> Unit)? = null, onInvalid: ((EditTextWithValidation) -> Unit)? = null): Boolean {

    val text = this.text.toString()
    // Without an explicit validator, the checker is chosen by exact inputType. A type with extra
    // flags, such as an email field that also capitalizes, falls through to validateNotEmpty.
    val matcher = validator ?: when (this.inputType) {
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> ::validateEmailAddress
        InputType.TYPE_CLASS_PHONE -> ::validatePhoneNumber
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME -> ::validateName
        else -> ::validateNotEmpty
    }

    if (matcher(text)) {
        this.valid = true
        // The icon is scaled to 75% of its intrinsic width for both sides; a 48px-wide icon
        // becomes 36x36. setCompoundDrawables needs these bounds set to draw the icon at all.
        context.getMyDrawable(R.drawable.ic_check_green)!!.apply {
            val ratio = .75
            val wantedSize = (intrinsicWidth * ratio).toInt()
            setBounds(0, 0, wantedSize, wantedSize)
            this@validate.setCompoundDrawables(null, null, this, null)
        }
        onValid?.invoke(this)
    } else {
        this.valid = false
        context.getMyDrawable(R.drawable.ic_alert_red)!!.apply {
            val ratio = .75
            val wantedSize = (intrinsicWidth * ratio).toInt()
            setBounds(0, 0, wantedSize, wantedSize)
            this@validate.setCompoundDrawables(null, null, this, null)
        }
        onInvalid?.invoke(this)
    }
    return this.valid
}

/**
 * Validates every field in order, without stopping at the first failure, so each field gets its
 * icon. It then passes the joined error messages to onValidationFinished.
 */
fun List<EditTextWithValidation>.validate(
    validator: ((String) -> Boolean)? = null,
    requireAll: Boolean = false,
    onValid: ((EditTextWithValidation) -> Unit)? = null,
    onInvalid: ((EditTextWithValidation) -> Unit)? = null,
    onValidationFinished: ((String, List<EditTextWithValidation>) -> Unit)? = null
): Boolean {
    val validationResults: ArrayList<Boolean> = ArrayList()
    var errors = StringBuilder()
    this.forEachIndexed { index, view ->
        when (view.validate(
            validator = validator,
            onValid = { onValid?.invoke(it) },
            onInvalid = { editText ->
                if (editText.errorMsg.isNotBlank()) {
                    errors.append(editText.errorMsg)
                }
                if (index != size - 1) {
                    errors.append(System.getProperty("line.separator"))
                }
                onInvalid?.invoke(editText)
            }
        )) {
            true -> validationResults.add(true)
            false -> validationResults.add(false)
        }
    }
    // trim() removes separators left at the start or end; separators between messages stay.
    onValidationFinished?.invoke(errors.toString().trim(), this)
    // True only if every field passed. An empty list gives true and an empty error string.
    return validationResults.all { it }
}

/**
 * Removes every compound drawable, including start and top ones, not only the validation icon.
 */
fun EditTextWithValidation.clearValidation() {
    this.valid = false
    this.setCompoundDrawables(null, null, null, null)
}

/**
 * Uses the platform's built-in email pattern, which must match the whole input.
 */
fun validateEmailAddress(input: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(input).matches()
}

/**
 * Only the length is checked, so any four characters pass.
 */
fun validatePhoneNumber(input: String): Boolean {
    return input.length >= 4
}

/**
 * Any text with at least one non-whitespace character passes, the same rule as validateNotEmpty.
 */
fun validateName(input: String): Boolean {
    return !input.isBlank()
}

fun validateNotEmpty(input: String): Boolean {
    return !input.isBlank()
}

/**
 * Needs exactly four characters that parse as an Int; "0123" passes and so does "-123".
 */
fun validatePin(input: String): Boolean {
    return input.toIntOrNull() != null && input.length == 4
}

/**
 * Input that parses as a Long is checked as a phone number; anything else, including digits too
 * long for a Long, is checked as an email.
 */
fun validatePhoneOrEmail(input: String): Boolean {
    Timber.d("username is $input")
    return if (input.toLongOrNull() != null) validatePhoneNumber(input) else validateEmailAddress(input)
}

/**
 * Changes the number only when the menaPhoneFormatting flag is on and the API key resource equals
 * the literal below. In that case a 9-character number gets a leading 0, so "501234567" becomes
 * "0501234567".
 */
fun formatPhoneNumberByRegion(phoneNumber: String): String {
    return when (AppTheme.context!!.resources.getBoolean(R.bool.menaPhoneFormatting)) {
        false -> phoneNumber
        true -> {
            when (AppTheme.context!!.resources.getString(R.string.kangaroo_api_key)) {
                "KANGAROO_API_KEY_PLACEHOLDER" -> {
                    if (phoneNumber.length == 9) {
                        return StringBuilder().append(0).append(phoneNumber).toString()
                    }
                    return phoneNumber
                }
                else -> phoneNumber
            }
        }
    }
}

/**
 * Logs the string in pieces of 1000 characters. A 2500-character string gives pieces 0-1000,
 * 1000-2000 and 2000-2500. An empty string logs one empty line.
 */
fun String.logLongString(tag: String) {
    val chunkSize = 1000
    if (this.length / chunkSize >= 0) {
        (0..(this.length / chunkSize)).forEach {
            Timber.d(this.substring(it * chunkSize, if ((it + 1) * chunkSize > this.length) this.length else (it + 1) * chunkSize))
        }
    }
}

/**
 * Joins the given errors with line separators and skips blank texts, though their separators stay;
 * ("a", "", "b") gives "a", two separators, then "b". No arguments give an empty string.
 */
fun buildErrorMessage(vararg errors: String): String {
    val errorMessage = StringBuilder()
    errors.forEachIndexed { index, errorString ->
        if (errorString.isNotBlank()) {
            errorMessage.append(errorString)
        }
        if (index != errors.size - 1) {
            errorMessage.append(System.getProperty("line.separator"))
        }
    }
    return errorMessage.toString().trim()
}

/**
 * Appends a non-blank error followed by a separator, leaving a trailing separator that the caller
 * has to trim.
 */
fun StringBuilder.buildErrorMessage(error: String) {
    if (error.isNotBlank()) {
        this.append(error)
        this.append(System.getProperty("line.separator"))
    }
}

fun Context.getMyDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

/**
 * Sets only the margins that are given, converting each from dp; for example, 8dp at density 2.0
 * becomes 16px. Null arguments keep the current margin, and views whose layout params carry no
 * margins are left unchanged.
 */
fun View.setMargins(leftMarginDp: Int? = null, topMarginDp: Int? = null, rightMarginDp: Int? = null, bottomMarginDp: Int? = null) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        if (leftMarginDp != null) {
            params.leftMargin = ViewUtils.dpToPx(leftMarginDp.toFloat(), context).toInt()
        }
        if (topMarginDp != null) {
            params.topMargin = ViewUtils.dpToPx(topMarginDp.toFloat(), context).toInt()
        }
        if (rightMarginDp != null) {
            params.rightMargin = ViewUtils.dpToPx(rightMarginDp.toFloat(), context).toInt()
        }
        if (bottomMarginDp != null) {
            params.bottomMargin = ViewUtils.dpToPx(bottomMarginDp.toFloat(), context).toInt()
        }
        this.requestLayout()
    }
}

/**
 * The layout animation is only scheduled; it plays on the next layout pass, for example after the
 * adapter's data changes.
 */
fun RecyclerView.runLayoutAnimation(animation: Int) {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(context, animation)
    scheduleLayoutAnimation()
}

/**
 * Appends the support text and the support address from resources, each on its own line.
 */
fun generateSupportMessage(msg: String): String {
    return msg + "\n" +
            BaseApplication.applicationContext().resources.getString(R.string.error_supportMessage) + "\n" +
            BaseApplication.applicationContext().resources.getString(R.string.support_email_address)
}

/**
 * Mixes color towards mixColor by amount percent, from 0 to 100. For example, black at 25 with
 * white gives 255 x 0.25 = 63.75, truncated to 63, so rgb(63,63,63). Alpha is dropped and the
 * result is always opaque.
 */
@ColorInt
fun fadeColor(@ColorInt color: Int, amount: Float, @ColorInt mixColor: Int = Color.WHITE): Int {
    val outputR = (((color shr 16) and 0xff) * (1 - amount / 100) + ((mixColor shr 16) and 0xff) * (amount / 100)).toInt()
    val outputG = (((color shr 8) and 0xff) * (1 - amount / 100) + ((mixColor shr 8) and 0xff) * (amount / 100)).toInt()
    val outputB = ((color and 0xff) * (1 - amount / 100) + (mixColor and 0xff) * (amount / 100)).toInt()
    return Color.rgb(outputR, outputG, outputB)
}

/**
 * The group must already have a LayoutTransition, for example from animateLayoutChanges in XML,
 * because layoutTransition is null otherwise.
 */
fun ViewGroup.animateLayoutChanges() {
    this.layoutTransition
        .enableTransitionType(LayoutTransition.CHANGING)
}

fun RecyclerView.clearItemDecorations() {
    // Always remove the first one, as the remaining decorations shift down after each removal
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * Colors the thumb with the given color when checked and white otherwise. The track uses the same
 * color at alpha 77 when checked and black at alpha 77 otherwise.
 */
fun SwitchCompat.setColor(@ColorInt color: Int) {
    val thumbDisabledColor = Color.WHITE
    val thumbEnabledColor = color
    val trackDisabledColor = Color.parseColor("#4D000000")
    val trackEnabledColor = Color.argb(77, Color.red(color), Color.green(color), Color.blue(color))

    // ColorStateList takes the first state set that matches, so the checked set must come before
    // the empty set, which matches every state.
    val thumbStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    val thumbColors = intArrayOf(thumbEnabledColor, thumbDisabledColor)
    val trackState = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    val trackColors = intArrayOf(trackEnabledColor, trackDisabledColor)

    DrawableCompat.setTintList(thumbDrawable, ColorStateList(thumbStates, thumbColors))
    DrawableCompat.setTintList(trackDrawable, ColorStateList(trackState, trackColors))
}

/**
 * SENDTO with a mailto URI is handled only by email apps; any failure to start one shows a toast.
 */
fun Fragment.openMailIntent(recipient: String) {
    try {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipient, null))
        startActivity(intent)
    } catch (ex: Exception) {
        showToast(getString(R.string.error_no_email_app))
    }
}

/**
 * Opens the dialer with the number filled in and shows a toast if no app can take the intent.
 */
fun Fragment.openPhoneIntent(recipient: String) {
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$recipient")
        startActivity(intent)
    } catch (ex: Exception) {
        showToast(getString(R.string.error_no_phone_app))
    }
}

/**
 * Stores the list as one string joined by ";". Items containing ";" split apart on read, and empty
 * items are dropped by getStringList.
 */
fun SharedPreferences.Editor.putStringList(key: String, value: List<String>) {
    this.putString(key, value.joinToString(";"))
}

fun SharedPreferences.getStringList(key: String): List<String> {
    // A missing key or an empty saved list both read back as an empty list ("".split(";") gives [""]).
    return this.getString(key, "")?.split(";")?.filter { it.isNotEmpty() } ?: listOf()
}

/**
 * Loads a drawable from the assets graphics folder. It returns null when the file cannot be read,
 * and the stream is always closed.
 */
fun createDrawableFromAsset(filename: String, context: Context): Drawable? {
    var d: Drawable? = null
    var ims: InputStream? = null
    try {
        // get input stream
        ims = context.assets.open("graphics/$filename")
        // load image as Drawable
        d = Drawable.createFromStream(ims, null)
    } catch (ex: IOException) {
        ex.printStackTrace()
    } finally {
        try {
            ims?.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
    return d
}

/**
 * Runs the callback only for right-to-left layouts, and always returns whether the layout is
 * right-to-left.
 */
fun ifRtl(context: Context, ifRtl: ((Boolean) -> Unit)? = null): Boolean {
    val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    if (isRtl) ifRtl?.invoke(isRtl)
    return isRtl
}

/**
 * Saves the new locale through Lingver and then finishes and relaunches this activity with its own
 * intent, so the screen is rebuilt in the new language.
 */
fun Activity.changeLanguage(languageCode: String) {
    Lingver.getInstance().setLocale(AppTheme.context!!, languageCode)
    this.finish()
    val intent = this.intent
    if (intent != null) {
        this.startActivity(intent)
    }
}
