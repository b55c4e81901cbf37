/*
 * Shows the camera screen for one page of a verification document, with a label giving the
 * document's name, side and location and an overlay image that matches the document type. A photo
 * can arrive three ways: the base camera's onImageSaved callback, the TakePicture launcher exposed
 * through getCameraLauncher, or the gallery picker whose result goes to GalleryResultCallback.
 * Each decoded bitmap is re-encoded as a full-quality JPEG into a cache file named by the document
 * id, wrapped in a DocPageStep with the group index, and sent to DocumentPreviewFragment. If
 * decoding fails, the user is sent to MediaErrorFragment instead. The page and group index come
 * from the arguments that newNavigation writes, and they are read lazily on first use.
 */
package com.obtafen.mati_sdk.ui.document

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import camera.CameraFragment as BaseCameraFragment
import capture.CaptureError
import com.obtafen.mati_sdk.ui.media.MediaErrorFragment
import com.obtafen.mati_sdk.widgets.DocumentCameraOverlay
import com.obtafen.mati_sdk.widgets.MatiToolbar
import com.solvevex.macropay.R
import app.verification.CustomDoc
import app.verification.DocPage
import app.verification.DocPageStep
import app.verification.DocumentWithSubtype
import app.verification.DrivingLicense
import app.verification.NationalId
import app.verification.Passport
import images.cacheFile
import images.loadImage
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import labels.getDocumentName
import listeners.CaptureClickListener
import listeners.OpenGalleryListener
import listeners.setUpCamera
import media.CameraListener
import media.GalleryListener
import media.ImagePickContract
import media.ImageResult
import app.kyc.nav.NavAction
import progress.hideProgress
import views.setClickListener

internal class DocumentCameraFragment : BaseCameraFragment(R.layout.fragment_document_camera),
    CameraListener, GalleryListener {
    /**
     * If the picture was not taken, or no URI was recorded through setImageUri, the result is
     * ignored and no navigation happens.
     */
    private val cameraLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && imageUri != null) {
            // Decodes the cache file named "temp", not imageUri itself, so this path depends on
            // that file holding the photo.
            val image = loadImage(cacheFile(requireContext(), "temp"))

            when (image) {
                is ImageResult.Success -> {
                    // Re-encode the captured photo as JPEG under the document's id
                    val resultFile = cacheFile(requireContext(), docPage.document.id)
                    // Writing to the same id-named file on every capture overwrites the previous
                    // capture for this document.
                    image.bitmap.compress(Bitmap.CompressFormat.JPEG,
                        100,
                        FileOutputStream(resultFile))
                    // Passes false as the second preview argument, while onImageSaved passes true
                    // for the same kind of step.
                    kycNavigator()
                        .navigate(DocumentPreviewFragment.toPreviewAction(
                            DocPageStep(docPage, docGroupHolder.value, resultFile, resultFile), false)
                        )
                }
                else -> kycNavigator()
                    .navigate(
                        MediaErrorFragment.ErrorNavigationFactory.create(
                            getString(R.string.label_select_image_larger_then), ""
                        )
                    )
            }

        }
    }
    /**
     * Lets the user pick either images or PDFs, and hands the chosen URI to GalleryResultCallback.
     */
    private val galleryLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ImagePickContract().apply {
            types = arrayOf("image/*", "application/pdf")
        }, GalleryResultCallback(this)
    )
    /**
     * Only stored and returned through getCaptureMode and setCaptureMode; nothing in this class
     * reads the value itself.
     */
    private var captureMode: Int = 1
    /**
     * Stays null until setImageUri is called, and the cameraLauncher callback relies on it being
     * non-null.
     */
    private var imageUri: Uri? = null

    override val screenName: String = "documentCamera"
    private val docPageHolder = lazy {
        // Throws if ARG_DOC_PAGE is missing, so this screen must be opened through newNavigation
        // or with an equivalent bundle.
        requireArguments().getParcelable<DocPage<*>>("ARG_DOC_PAGE")!!
    }
    internal val docGroupHolder = lazy {
        // Bundle.getInt returns 0 when the key is absent, so a missing group index silently
        // becomes group 0.
        requireArguments().getInt("ARG_DOC_GROUP")
    }
    private lateinit var captureIv: ImageView
    private lateinit var galleryIv: ImageView
    internal lateinit var overlay: DocumentCameraOverlay
    private lateinit var infoTv: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        captureIv = view.requireViewById<ImageView>(R.id.action_capture)
        overlay = view.requireViewById<DocumentCameraOverlay>(R.id.overlay)
        infoTv = view.requireViewById<TextView>(R.id.label_info_take_doc_photo_frag)
        galleryIv = view.requireViewById<ImageView>(R.id.action_gallery)
        captureIv.setOnClickListener(CaptureClickListener(this))
        // Driving licences, national IDs and custom documents get a front or back side label plus
        // a trailing newline, chosen by isFirstPage. Other types show only the name.
        val docType = when (docPage.document) {
            is Passport -> getDocumentName(docPage.document)
            is DrivingLicense ->
                "${getDocumentName(docPage.document)}: " +
                        getString(if (docPage.isFirstPage()) R.string.label_front_side else R.string.label_back_side) +
                        "\n"
            is NationalId ->
                "${getDocumentName(docPage.document)}: " +
                        getString(if (docPage.isFirstPage()) R.string.label_front_side else R.string.label_back_side) +
                        "\n"
            is DocumentWithSubtype -> getDocumentName(docPage.document)
            is CustomDoc -> "${getDocumentName(docPage.document)}: "+ getString(if (docPage.isFirstPage()) R.string.label_front_side else R.string.label_back_side) + "\n"
            else -> getDocumentName(docPage.document)
        }

        val location = when {
            // A null region gives true through the elvis operator, and so does a blank one. In
            // both cases only the country name is shown, or an empty string if there is no
            // country. Example: country "Canada" with region "Ontario" gives "Canada, Ontario".
            docPage.document.region?.isNullOrBlank() ?: true ->
                docPage.document.country?.name ?: ""
            else -> docPage.document.country!!.name + ", " + docPage.document.region
        }

        // For sided documents, the newline already in docType plus this one leaves an empty line
        // between the side label and the location.
        infoTv.text = docType + "\n" + location

        val image: Drawable? = ContextCompat.getDrawable(
            requireContext(),
            when (docPage.document) {
                is DrivingLicense -> {
                    if (docPage.isFirstPage()) R.drawable.ic_dl_camera else R.drawable.ic_dl_camera_back
                }
                is Passport -> R.drawable.ic_passport_camera
                is CustomDoc -> {
                    if (docPage.isFirstPage()) R.drawable.ic_dl_camera else R.drawable.ic_dl_camera_back
                }
                is DocumentWithSubtype -> R.drawable.ic_por_camera
                is NationalId -> {
                    if (docPage.isFirstPage()) R.drawable.ic_dl_camera else R.drawable.ic_dl_camera_back
                }
                else -> throw java.lang.IllegalArgumentException("Unhandled document")
            }
        )
        overlay.setDocumentPreviewImage(image)
        // Camera setup runs in a coroutine tied to the view's lifecycle, so onViewCreated does not
        // wait for it.
        lifecycleScope.launch { setUpCamera(this@DocumentCameraFragment) }

        // The gallery button's visibility and click listener are both controlled by this setting.
        if (sdkSettings().hideGallery) {
            galleryIv.visibility = View.GONE
        } else {
            galleryIv.visibility = View.VISIBLE
            galleryIv.setClickListener(OpenGalleryListener(this))
        }
    }

    /**
     * Returns false whatever hideGallery says.
     */
    override fun isGalleryEnabled(): Boolean {
        return false
    }

    override fun getCameraLauncher(): ActivityResultLauncher<Uri> = cameraLauncher

    override fun getGalleryLauncher(): ActivityResultLauncher<Array<String>> = galleryLauncher

    override fun onImageSaved(file: File) {
        // Decoding and compressing run on the IO dispatcher, and navigation switches back to Main
        // because fragment navigation must happen on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            when (val image = loadImage(file.absolutePath)) {
                is ImageResult.Success -> {
                    val resultFile = cacheFile(requireContext(), docPage.document.id)
                    image.bitmap.compress(Bitmap.CompressFormat.JPEG,
                        100,
                        FileOutputStream(resultFile))
                    val result = DocPageStep(docPage, docGroupHolder.value, resultFile, resultFile)
                    withContext(Dispatchers.Main) {
                        kycNavigator().navigate(DocumentPreviewFragment.toPreviewAction(result, true))
                    }
                }
                else -> withContext(Dispatchers.Main) {
                    kycNavigator().navigate(
                        MediaErrorFragment.ErrorNavigationFactory.create(
                            getString(R.string.label_select_image_larger_then), ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Re-enables the capture button on the main thread so the user can try again, and hides any
     * progress indicator.
     */
    override fun onImageCaptureException(error: CaptureError) {
        lifecycleScope.launch(Dispatchers.Main) {
            captureIv.isEnabled = true
        }
        hideProgress()
    }

    override fun TAG(): String {
        return screenName
    }

    override fun getCaptureMode(): Int {
        return captureMode
    }

    override fun setCaptureMode(mode: Int) {
        captureMode = mode
    }

    override fun onCameraReady() {}

    /**
     * Only called once permission is granted, so openCamera is never reached without it.
     */
    override fun onPermissionsGranted(vararg permissions: String) {
        openCamera()
    }

    override fun onCameraError(exception: Exception) {
        hideProgress()
    }

    override fun setImageUri(imageUri: Uri?) {
        this.imageUri = imageUri
    }

    override fun getImageUri() = imageUri

    override fun onPermissionDenied(permission: String) {
        // Always sends CAMERA as ARG_PERMISSION, whatever permission string was passed in.
        a1_2.q(R.id.to_permissionDenialInfoFragment, bundleOf(
            "ARG_PERMISSION" to Manifest.permission.CAMERA
        ), kycNavigator())
    }

    override fun onHardwareError() {
        // The error title and description are fixed English strings, not string resources.
        a1_2.q(R.id.to_mediaError, bundleOf(
            "ARG_ERROR" to "Hardware error",
            "ARG_ERROR_DESCRIPTION" to "Could not open the camera"), kycNavigator())
    }

    override fun onToolbarConfigure(toolbar: MatiToolbar) {
        toolbar.setTheme(MatiToolbar.Theme.NONE)
    }

    /**
     * Delegates to docPageHolder, so the argument bundle is read the first time docPage is
     * accessed, which happens in onViewCreated.
     */
    val docPage by docPageHolder

    companion object Navigator {
        fun newNavigation(
            docPage: DocPage<*>,
            index: Int
        ): NavAction {
            // These bundle keys must match the ones read by docPageHolder and docGroupHolder.
            return NavAction(
                R.id.to_documentCamera,
                Bundle().apply {
                    putParcelable("ARG_DOC_PAGE", docPage)
                    putInt("ARG_DOC_GROUP", index)
                }
            )
        }
    }

    /** The navigation to this screen (Navigator.newNavigation), as the document hint names it. */
    object a_2 {
        @JvmStatic
        fun a(docPage: DocPage<*>, index: Int): NavAction = newNavigation(docPage, index)
    }
}
