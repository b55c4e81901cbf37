/*
 * Shows one frame of a recorded selfie or voice video while the upload runs, then reports the
 * result and moves the verification on. The arguments written by videoUploadDirections give the
 * file path, the frame time and the biometry type. The type picks the uploader that the view model
 * gets, and both uploaders are built on the shared REST service. A MediaPlayer is created each
 * time the TextureView's surface becomes available and is released when the surface is destroyed.
 * The view model's uiState flow drives navigation: an error goes back and opens the media error
 * screen, and success advances.
 */
package com.obtafen.mati_sdk.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import verification2.BiometryType
import com.obtafen.mati_sdk.ui.media.MediaErrorFragment
import com.obtafen.mati_sdk.widgets.MatiToolbar
import com.solvevex.macropay.R
import errors.ErrorDetails
import app.events.BiometryNavigationEvent
import app.events.UploadFailedState
import app.events.UploadProcessedState
import extensions.gravityCenter
import extensions.publishEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.kyc.nav.NavAction
import app.liveness.UploadRequester
import app.liveness.VideoUploadViewModel
import app.liveness.ViewModelFactory
import app.liveness.VoiceUploader

internal class VideoUploadFragment : BaseFragment(R.layout.fragment_video_upload) {

    /**
     * The path must be present, because the same value feeds both the player and the uploader.
     */
    private val videoPath by lazy { requireArguments().getString("ARG_VIDEO_PATH")!! }

    private val frameTime by lazy { requireArguments().getInt("ARG_VIDEO_FRAME_TIME") }

    private val biometryType by lazy {
        // The stored name must match a BiometryType constant exactly, or valueOf throws.
        BiometryType.valueOf(requireArguments().getString("ARG_BIOMETRY_TYPE")!!)
    }

    private val viewModel by viewModels<VideoUploadViewModel> {
        ViewModelFactory(
            if (biometryType == BiometryType.SELFIE_VIDEO) UploadRequester(kycViewModel.restService)
            else VoiceUploader(kycViewModel.restService),
            videoPath
        )
    }

    private lateinit var textureView: TextureView

    private var player: MediaPlayer? = null

    override fun TAG() = "VideoUpload"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textureView = view.findViewById(R.id.textureView)

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val s = Surface(surface)

                // Any earlier player is released first, so a surface that comes back does not
                // leave two players behind.
                player?.release()
                MediaPlayer().apply {
                    player = this
                    setSurface(s)
                    setDataSource(videoPath)
                    // Once the player is prepared, the texture is centred for the video and the
                    // player seeks to frameTime milliseconds.
                    setOnPreparedListener { mediaPlayer ->
                        textureView.gravityCenter(mediaPlayer)

                        // From API 26, SEEK_CLOSEST lands on the exact frame rather than a nearby
                        // sync frame; older versions only have the int overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mediaPlayer.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
                        } else {
                            mediaPlayer.seekTo(frameTime)
                        }
                    }
                    // Prepares synchronously on the main thread, which blocks it while the file is
                    // opened.
                    prepare()
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player?.release()
                player = null
                // Returning true tells the TextureView it may release the surface texture, because
                // the player has already let go of it.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

        }

        // Collected in the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.uiState
                .collect { state ->
                    when (state) {
                        is VideoUploadViewModel.VideoUploadState.Error -> {
                            // The flow id is stored on the shared view model only when the error's
                            // priority is WithFlowId; any other error leaves the current id
                            // unchanged.
                            val flowId =
                                (state.error.priority as? ErrorDetails.WithFlowId)?.flowId
                            if (flowId != null) kycViewModel.flowId = flowId

                            // The failure event carries code 0 and the error's description, tagged
                            // with the biometry type.
                            publishEvent(
                                BiometryNavigationEvent(
                                    UploadFailedState(0, state.error.error.description, null),
                                    biometryType
                                )
                            )

                            // goBack runs before navigate, so this screen is left before the error
                            // screen with the error's title and description is opened.
                            navigator.goBack()

                            navigator.navigate(
                                MediaErrorFragment.errorDirections(
                                    getString(state.error.error.errorTitle),
                                    getString(state.error.error.errorDescription)
                                )
                            )
                        }
                        is VideoUploadViewModel.VideoUploadState.Success -> {
                            publishEvent(
                                BiometryNavigationEvent(
                                    UploadProcessedState(),
                                    biometryType
                                )
                            )

                            // Advances only after the processed event has been published.
                            navigator.advance()
                        }
                    }
                }
        }
    }

    override fun configureToolbar(toolbar: MatiToolbar) {
        // No toolbar theme is applied over the video preview.
        toolbar.setTheme(MatiToolbar.Theme.NONE)
    }

    companion object NavArgs {
        /**
         * Writes the same keys the lazy fields read; the type is stored by name so that valueOf
         * can restore it.
         */
        fun videoUploadDirections(
            videoPath: String,
            frameTime: Int,
            videoType: BiometryType
        ) = NavAction(
            R.id.to_video_upload_fragment,
            Bundle().apply {
                putString("ARG_VIDEO_PATH", videoPath)
                putInt("ARG_VIDEO_FRAME_TIME", frameTime)
                putString("ARG_BIOMETRY_TYPE", videoType.name)
            }
        )
    }
}
