/*
 * Uploads the video at the given path once, as soon as the view model is created, on the IO
 * dispatcher. The outcome is published through a state flow that starts as Idle and is set exactly
 * once.
 */
package app.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.verification.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import upload.ErrorDetail

class VideoUploadViewModel(
    private val videoRepo: Uploader,
    private val path: String
) : ViewModel() {

    sealed class VideoUploadState {
        object Idle : VideoUploadState()
        object Success : VideoUploadState()
        data class Error(val error: ErrorDetail) : VideoUploadState()
    }

    private val mutableState = MutableStateFlow<VideoUploadState>(VideoUploadState.Idle)
    val uiState: MutableStateFlow<VideoUploadState> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.value = videoRepo.upload(path).error?.let { error ->
                if (error.code == ErrorCode.INPUT_LOCKED) {
                    VideoUploadState.Success
                } else {
                    VideoUploadState.Error(error)
                }
            } ?: VideoUploadState.Success
        }
    }
}
