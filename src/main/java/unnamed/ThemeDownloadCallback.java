package unnamed;

/**
 * What ThemeImageDownloadTask reports to: the download screen and the image slot it asked for
 * (app.keyboard.theme.ThemeDownloadArgs).
 */
public interface ThemeDownloadCallback {
}
