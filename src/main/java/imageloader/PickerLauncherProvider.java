package imageloader;

import androidx.activity.result.ActivityResultLauncher;

/** A screen that holds the launcher of its file picker (the document hint). */
public interface PickerLauncherProvider {
    ActivityResultLauncher getPickerLauncher();
}
