/*
 * Plain holder for one theme: an image id, a colour code, a theme id, and four strings for the
 * thumbnail, button, background and button drawable. Each value has its own getter and setter,
 * with no checks or conversion. The fields are package-private, so code in this package can also
 * read and write them directly.
 */
package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

public class SingleServerThemeModel {

    int image_id   ;
    String themeByteArrayThumbnail  ;
    String themeByteArrayButton  ;
    String themeByteArrayBackground;
    /**
     * Reached through getThemeBtnDrawable and setThemeBtnDrawable, whose names do not match this
     * field's name.
     */
    String themeBtnByteArrayStr;
    int themecolorCode;
    /**
     * Left null until setThemeId is called, like every string field here; the int fields start at
     * 0.
     */
    String themeId;
    public int getImage_id() {
        return image_id;
    }

    public String getThemeBtnDrawable() {
        return themeBtnByteArrayStr;
    }

    public String getThemeByteArrayBackground() {
        return themeByteArrayBackground;
    }

    public String getThemeByteArrayButton() {
        return themeByteArrayButton;
    }

    public String getThemeByteArrayThumbnail() {
        return themeByteArrayThumbnail;
    }

    public String getThemeId() {
        return themeId;
    }

    public int getThemecolorCode() {
        return themecolorCode;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public void setThemeBtnDrawable(String themeBtnDrawable) {
        themeBtnByteArrayStr = themeBtnDrawable;
    }


    public void setThemeByteArrayBackground(String themeByteArrayBackground) {
        this.themeByteArrayBackground = themeByteArrayBackground;
    }

    public void setThemeByteArrayButton(String themeByteArrayButton) {
        this.themeByteArrayButton = themeByteArrayButton;
    }

    public void setThemeByteArrayThumbnail(String themeByteArrayThumbnail) {
        this.themeByteArrayThumbnail = themeByteArrayThumbnail;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemecolorCode(int themecolorCode) {
        this.themecolorCode = themecolorCode;
    }
}
