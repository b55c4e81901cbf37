package shared;

import imageloader.PickerLauncherProvider;

/** Opens the file picker of a screen that holds one (the document hint's gallery button). */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static void openGallery(PickerLauncherProvider screen) {
        screen.getPickerLauncher().launch(null);
    }
}
