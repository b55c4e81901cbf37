/*
 * Mutable card model holding a caption, a URL, an int image resource and a horizontal flag. The
 * constructor sets all four, and each one has its own getter and setter.
 */
package app.loan;

public final class ImageCard {
    public String caption;
    public boolean horizontal;
    public int resourceImage;
    public String url;

    /**
     * Arguments are stored exactly as given. Both url and resourceImage are kept, so one card can
     * carry a URL and a resource at once, and nothing in this class chooses between them.
     */
    public ImageCard(String caption, String url, int resourceImage, boolean horizontal) {
        this.caption = caption;
        this.url = url;
        this.resourceImage = resourceImage;
        this.horizontal = horizontal;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final int getResourceImage() {
        return this.resourceImage;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isHorizontal() {
        return this.horizontal;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public final void setResourceImage(int resourceImage) {
        this.resourceImage = resourceImage;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

}
