/*
 * Lets the user edit their account profile and photo. It fills the form from the activity-scoped
 * view model's profile LiveData, gathers edits through popup menus, a date picker and text fields,
 * and sends them back through updateUserProfile and broadcastAccountSave on save. A picked or
 * captured photo goes through a crop screen before onActivityResult uploads it, and the view
 * model's image LiveData then reloads the photo with Coil. The language shown in the form comes
 * from two fields: cachedLanguageCode holds the last profile value and updatedLanguageCode holds
 * the user's menu choice, which wins on save. onViewCreated must set viewModel and the language
 * arrays before the setup helpers run, because they read them.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.account

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import coil.Coil
import coil.api.load
import coil.request.LoadRequestBuilder
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getTempImageFile
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.tmpPhotoPath
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openCamera
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openCropActivity
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openImagePicker
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.removeColorFilter
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setBlackAndWhiteFilter
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.Genders
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements OnSelectDateListener so the birthday picker can hand its result back through
 * onDateSelected. It is open so subclasses can override the two updateProfilePhoto overloads.
 */
open class AccountEditFragment : BaseFragment<FeaturesHomeFragmentBinding>(R.layout.features_edit_account_fragment),
    DatePickerDialog.OnSelectDateListener {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity. It is
     * assigned at the start of onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FeaturesFragmentViewModel
    /**
     * Must be injected before onViewCreated runs, since the view model is built from it there.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * Parallel to supportedLanguageNames: the code at index i belongs to the name at index i.
     * setupLanguageSpinner indexes names by code position, so the names array must be at least as
     * long as this one.
     */
    private lateinit var supportedLanguageCodes : Array<String>
    private lateinit var supportedLanguageNames : Array<String>

    private lateinit var bottomNavigationView: BottomNavigationView
    lateinit var navController: NavController
    /**
     * Language code from the latest profile emission. It stays empty until the first emission
     * arrives.
     */
    private var cachedLanguageCode = ""
    /**
     * Set only by the language menu. Empty means no choice was made, and save then falls back to
     * cachedLanguageCode.
     */
    private var updatedLanguageCode = ""

    /**
     * Steps run in order: view model, language arrays, click handlers, fetch, observers, photo and
     * birthday setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // obtain the activity-scoped view model
        viewModel = ViewModelProvider(
            activity!!,
            providerFactory
        ).get(FeaturesFragmentViewModel::class.java)

        // Read here because setupLanguageSpinner, called below, sizes and fills its menu from
        // these arrays.
        supportedLanguageCodes = resources.getStringArray(R.array.language_codes)
        supportedLanguageNames = resources.getStringArray(R.array.language_names)

        // setup save button
        requireView().findViewById<FrameLayout>(R.id.editAccountBottomSheet_save_button)
            .setOnClickListener {
                // Reads every field at click time, so it sends whatever text is visible, including
                // hand edits. Gender is sent as its displayed text, not as a Genders code. For
                // example, with no menu choice and a cached code "fr", language is sent as "fr".
                viewModel.updateUserProfile(
                    firstName = requireView().findViewById<EditText>(R.id.editAccountBottomSheet_firstName_editText).text.toString(),
                    lastName = requireView().findViewById<EditText>(R.id.editAccountBottomSheet_lastName_editText).text.toString(),
                    birthday = requireView().findViewById<EditText>(R.id.editAccountBottomSheet_birthday_editText).text.toString(),
                    language = if (updatedLanguageCode.isBlank()) cachedLanguageCode else updatedLanguageCode,
                    gender = requireView().findViewById<EditText>(R.id.editAccountBottomSheet_gender_editText).text.toString()
                )

                // Passes updatedLanguageCode as it is, so it receives an empty string when no
                // language was picked in this session.
                viewModel.broadcastAccountSave(updatedLanguageCode)
            }

        // setup gender & language spinners
        this.setupGenderSpinner()
        this.setupLanguageSpinner()

        // setup button to open change password fragment
        requireView().findViewById<Button>(R.id.editAccountBottomSheet_changePasswordButton)
            .setOnClickListener {
                showDialog(ChangePinDialogFragment())
            }

        // Fetching before the observer below is registered loses nothing, because LiveData hands
        // its current value to an observer once the lifecycle is active.
        viewModel.fetchUserProfile()

        // setup observer to populate user's profile info
        viewModel.userProfileObservable.observe(this, { model ->

            requireView().findViewById<EditText>(R.id.editAccountBottomSheet_firstName_editText).setText(model.firstName)
            requireView().findViewById<EditText>(R.id.editAccountBottomSheet_lastName_editText).setText(model.lastName)
            requireView().findViewById<EditText>(R.id.editAccountBottomSheet_birthday_editText).setText(model.birthDate)

            // set gender
            when (model.gender) {
                // Maps the stored gender code to a localized label. Any other code, including
                // null, clears the field.
                Genders.MALE.code -> {
                    requireView().findViewById<EditText>(R.id.editAccountBottomSheet_gender_editText).setText(context?.getString(R.string.all_genderMale))
                }
                Genders.FEMALE.code -> {
                    requireView().findViewById<EditText>(R.id.editAccountBottomSheet_gender_editText).setText(context?.getString(R.string.all_genderFemale))
                }
                else -> {
                    requireView().findViewById<EditText>(R.id.editAccountBottomSheet_gender_editText).setText("")
                }
            }

            // set language
            val locale = Locale(model.language)
            // Updated on every emission, including the one the language menu triggers. After a
            // menu pick, this therefore equals the chosen code as well.
            cachedLanguageCode = model.language
            // displayLanguage renders the name in the device's default locale, for example
            // "French" for "fr" on an English device. It can differ from the matching
            // supportedLanguageNames entry.
            requireView().findViewById<EditText>(R.id.editAccountBottomSheet_language_editText).setText(locale.displayLanguage)
        })

        // Each emission is passed to whichever updateProfilePhoto overload matches the LiveData's
        // element type.
        viewModel.userProfileImageObservable.observe(this, {updateProfilePhoto(it)})

        // call to setup profile photo click listeners
        this.setupProfilePhoto()
        // setup birthday picker dialog button
        this.setupBirthdayPickerDialog()
    }

    /**
     * One dialog instance is created per view creation and reused for every tap.
     */
    private fun setupBirthdayPickerDialog() {

        val dialogFragment = DatePickerDialog.newInstance()

        requireView().findViewById<android.widget.FrameLayout>(R.id.editAccountBottomSheet_birthday_button)
            .setOnClickListener {
                // The isAdded check keeps a quick double tap from showing the same dialog twice,
                // which would throw.
                if (!dialogFragment.isAdded) {
                    // The target fragment is how the dialog finds this fragment to call
                    // onDateSelected.
                    dialogFragment.setTargetFragment(this, 0)
                    dialogFragment.show(this.getFragmentManager()!!, dialogFragment.tag)
                }
            }

    }

    /**
     * The chosen item's title is copied into the gender field, so the saved value is the localized
     * label.
     */
    private fun setupGenderSpinner() {
        val genderMenu = PopupMenu(context, requireView().findViewById<android.widget.FrameLayout>(R.id.editAccountBottomSheet_gender_button))
        genderMenu.menuInflater.inflate(R.menu.profile_gender_menu, genderMenu.menu)
        genderMenu.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.all_genderMale -> {
                    requireView().findViewById<EditText>(R.id.editAccountBottomSheet_gender_editText).setText(
                        it.title)
                }
                R.id.profile_gender_female -> {
                    requireView().findViewById<EditText>(R.id.editAccountBottomSheet_gender_editText).setText(
                        it.title)
                }
            }
            // Returning true marks the click as handled. Item IDs not matched above leave the
            // field unchanged.
            true
        }
        requireView().findViewById<android.widget.FrameLayout>(R.id.editAccountBottomSheet_gender_button)
            .setOnClickListener { view -> genderMenu.show() }

    }

    /**
     * Builds one menu item per supported code, titled with the name at the same index. Each item's
     * listener captures its own index.
     */
    private fun setupLanguageSpinner() {
        // With zero or one supported code, the language title, field and button are hidden
        // instead.
        if (supportedLanguageCodes.size > 1) { // only show languages selector when there is multiple supported languages
            val languageMenu = PopupMenu(context, requireView().findViewById<android.widget.FrameLayout>(R.id.editAccountBottomSheet_language_button))
            supportedLanguageCodes.forEachIndexed { index, languageCode ->
                val locale = Locale(languageCode)
                languageMenu.menu.add(supportedLanguageNames[index]).setOnMenuItemClickListener { item ->

                    when(item.title) {
                        supportedLanguageNames[index] -> {
                            // Runs only once a profile has loaded. Before that, only the field
                            // text and updatedLanguageCode change.
                            viewModel.userProfileObservable.value?.let {
                                // Setting this value re-runs the profile observer. The observer
                                // refills every field from the model and sets cachedLanguageCode
                                // to this code. The edited field texts are put back afterwards, and
                                // the text set below then replaces the display language the observer wrote.
                                val editedFields = listOf(
                                    R.id.editAccountBottomSheet_firstName_editText,
                                    R.id.editAccountBottomSheet_lastName_editText,
                                    R.id.editAccountBottomSheet_birthday_editText,
                                    R.id.editAccountBottomSheet_gender_editText
                                ).map { id -> id to requireView().findViewById<EditText>(id).text.toString() }
                                // The field snapshot must be taken before this assignment, since
                                // the observer overwrites the fields synchronously on the main
                                // thread.
                                viewModel.userProfileObservable.value = it.copy( language = supportedLanguageCodes[index])
                                editedFields.forEach { (id, text) -> requireView().findViewById<EditText>(id).setText(text) }
                            }
                            // Written after the observer ran, so the configured name replaces its
                            // displayLanguage text.
                            requireView().findViewById<EditText>(R.id.editAccountBottomSheet_language_editText).setText(supportedLanguageNames[index])
                            // Recorded last, so the save click prefers this code over
                            // cachedLanguageCode.
                            updatedLanguageCode = supportedLanguageCodes[index]
                        }
                        else -> {requireView().findViewById<EditText>(R.id.editAccountBottomSheet_language_editText).setText(supportedLanguageNames[index])}
                    }
                    true
                }
            }
            requireView().findViewById<android.widget.FrameLayout>(R.id.editAccountBottomSheet_language_button)
                .setOnClickListener { view -> languageMenu.show() }
        } else {
            requireView().findViewById<TextView>(R.id.editAccountBottomSheet_languageTitle_textView).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.editAccountBottomSheet_language_editText).visibility = View.GONE
            requireView().findViewById<android.widget.FrameLayout>(R.id.editAccountBottomSheet_language_button).visibility = View.GONE
        }
    }

    /**
     * Tapping the photo or its blur frame swaps the photo button for the camera-or-gallery
     * chooser. Picking either source launches it and swaps them back.
     */
    private fun setupProfilePhoto() {

        // profile photo button click
        requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_button)
            .setOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_cameraOrGalleryLayout).show()
                requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_button).hide()
            }

        // blur layout click listener
        requireView().findViewById<BlurLayout>(R.id.editAccountBottomSheet_profilePhoto_blurFrame)
            .setOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_cameraOrGalleryLayout).show()
                requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_button).hide()
            }

        // open gallery button
        requireView().findViewById<LinearLayout>(R.id.editAccountBottomSheet_profilePhoto_galleryButton).setOnClickListener {
            openImagePicker()
            requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_cameraOrGalleryLayout).hide()
            requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_button).show()

        }

        // open camera
        requireView().findViewById<LinearLayout>(R.id.editAccountBottomSheet_profilePhoto_cameraButton).setOnClickListener {
            openCamera()
            requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_cameraOrGalleryLayout).hide()
            requireView().findViewById<ConstraintLayout>(R.id.editAccountBottomSheet_profilePhoto_button).show()
        }

        // show progress circle while the profile photo is loading
        viewModel.userProfileImageLoadingObservable.observe(this, {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.editAccountBottomSheet_profilePhoto_progressCircle).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView).setBlackAndWhiteFilter()
            }
            else {
                requireView().findViewById<ProgressBar>(R.id.editAccountBottomSheet_profilePhoto_progressCircle).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView).removeColorFilter()
            }
        })
    }

    /**
     * A non-blank URL is loaded asynchronously through Coil, circle-cropped, into the photo view.
     * A blank or whitespace-only URL shows the tinted account placeholder instead.
     */
    open fun updateProfilePhoto(url: String) {
        if (!url.isBlank()) {
            val view = requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView)
            // The placeholder's tint would otherwise cover the photo.
            view.imageTintList = null
            // Coil.imageLoader returns the app-wide loader for this context, so requests share its
            // cache.
            val loader = Coil.imageLoader(view.context)
            val request = LoadRequestBuilder(view.context)
                .data(url)
                .target(view)
                .transformations(CircleCropTransformation())
                .build()
            loader.enqueue(request)
        }
        else {
            // The tint is applied before the placeholder loads, so the icon appears in the theme's
            // ultra-light primary color.
            requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView).imageTintList = ColorStateList.valueOf(AppTheme.colorPrimaryUltraLight)

            requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView).apply {
                load(R.drawable.ic_account_circle)
            }
        }
    }

    /**
     * Same flow as the String overload, keyed on a null check instead of a blank check.
     */
    open fun updateProfilePhoto(profileImageUri: Uri?) {
        if (profileImageUri != null)  {
            val view = requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView)
            val loader = Coil.imageLoader(view.context)
            val request = LoadRequestBuilder(view.context)
                .data(profileImageUri)
                .target(view)
                .transformations(CircleCropTransformation())
                .build()
            loader.enqueue(request)
        }
        else {
            requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView).imageTintList = ColorStateList.valueOf(AppTheme.colorPrimaryUltraLight)
            requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView).apply {
                load(R.drawable.ic_account_circle)
            }
        }
    }

    /**
     * Formats as year-month-day without zero padding. Calendar.MONTH is zero-based, so a MONTH of
     * 2 with day 5 gives "Y-3-5", where Y is the year. Calendar.getInstance uses the default time
     * zone.
     */
    override fun onDateSelected(date: Date) {
        val c = Calendar.getInstance()
        c.time = date
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        val mMonth = c.get(Calendar.MONTH)
        val month = mMonth + 1
        val mYear = c.get(Calendar.YEAR)
        requireView().findViewById<EditText>(R.id.editAccountBottomSheet_birthday_editText).setText("${mYear}-${month}-${mDay}")
    }

   /**
    * Handles three results in sequence. Gallery and camera results start the crop screen, and the
    * crop result is the only path that uploads.
    */
   override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        imageReturnedIntent: Intent?
    ) {
        when {
            // A cancelled or failed activity leaves the form and photo untouched.
            resultCode != Activity.RESULT_OK -> return
            // The crop and gallery branches need a non-null intent; the camera case reads the
            // photo from the temp path rather than from the intent.
            else -> {
                Timber.d("result ok")
                Timber.d("result uri: ${imageReturnedIntent?.data}")

                    when (requestCode) {
                        // UCrop.getOutput reads the cropped file's Uri from the intent. If the
                        // intent or that Uri is null, nothing is uploaded.
                        UCrop.REQUEST_CROP -> {
                            val resultUri = imageReturnedIntent?.let { UCrop.getOutput(it) }
                            resultUri?.let {
                                viewModel.uploadUserProfileImage(File(it.path))
                            }
                        }
                        // image picked from the gallery
                        2001 -> {
                            // Returns early when there is no intent. The !! throws if the intent
                            // carries no data Uri.
                            val pickedImageUri: Uri = (imageReturnedIntent ?: return).data!!

                            // Each crop gets a fresh temp file as its destination. The crop
                            // screen's result comes back here under REQUEST_CROP.
                            val cropDestinationUri: Uri = Uri.fromFile(getTempImageFile())

                            openCropActivity(pickedImageUri, cropDestinationUri)
                        }
                        // photo taken with the camera
                        2002 -> {
                            // Uses the same crop step as the gallery branch, so camera photos are
                            // also cropped before upload.
                            val capturedImageUri = Uri.fromFile(File(tmpPhotoPath))

                            val cropDestinationUri: Uri = Uri.fromFile(getTempImageFile())

                            openCropActivity(capturedImageUri, cropDestinationUri)
                        }
                    }
            }
        }
    }
}
