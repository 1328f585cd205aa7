/*
 * Downloads one theme image over HTTP on a background thread and hands it, Base64-encoded, to the
 * theme download activity. doInBackground reads the whole response into memory and yields null on
 * any exception. onPostExecute then runs on the main thread and either reports failure or picks a
 * slot by the index in the arguments: 0 for the button image, 1 for the background, anything else
 * for the thumbnail. Button and background strings are also kept in static fields on
 * DownloadThemeServerActivity, and each success calls updateDownloadProgress.
 */
package unnamed

import android.os.AsyncTask
import android.util.Base64
import android.util.Log
import app.keyboard.theme.ThemeDownloadArgs
import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.DownloadThemeServerActivity
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * The url and args are fixed at construction, so each download needs a new instance.
 */
class ThemeImageDownloadTask(
    url: String,
    target: ThemeDownloadArgs
) :
    AsyncTask<Void, Void, ByteArray?>() {

    @JvmField
    val url: String = url

    @JvmField
    val target: ThemeDownloadCallback = target

    /**
     * Returns the full response body, or null if opening or reading throws; an empty body gives an
     * empty array, not null.
     */
    override fun doInBackground(vararg params: Void?): ByteArray? {
        var inputStream: InputStream? = null
        var urlConnection: HttpURLConnection? = null
        var result: ByteArray? = null
        try {
            urlConnection = URL(url).openConnection() as HttpURLConnection
            inputStream = urlConnection.inputStream

            // Get the byte array from the input stream
                        val outputStream = ByteArrayOutputStream()
                        // Copies in chunks of up to 16384 bytes until read returns -1; e.g. a
                        // 40000-byte body needs at least three reads before that.
                        val buffer = ByteArray(16384)
                        var bytesRead: Int
                        while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        result = outputStream.toByteArray()


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {

            // Runs on success and failure alike, and both calls are null-safe because the failure
            // may come before either value is set.
            urlConnection?.disconnect()
            inputStream?.close()
        }
        return result
    }

    override fun onPostExecute(result: ByteArray?) {
        super.onPostExecute(result)

        // The constructor only accepts ThemeDownloadArgs, so the stored callback is always one
        val args = target as ThemeDownloadArgs
        // A failed download goes back to the activity, which offers the download again.
        if (result == null) {
            args.activity.downloadFailed()
            return
        }
        // For example, index 2 or -1 falls to the else branch and sets only the thumbnail.
        when (args.index) {
            0 -> {

                Log.i("imaintsd", "bytearray =  $result")
                if (result != null) {

                    // Convert byte array to string using Base64 encoding
                    DownloadThemeServerActivity.buttonByteArray =
                        Base64.encodeToString(result, Base64.DEFAULT)

                    // The model gets the same string that the static field now holds.
                    args.activity.singleThemeModel.setThemeByteArrayButton(DownloadThemeServerActivity.buttonByteArray)

                    args.activity.updateDownloadProgress()

                }

            }

            1 -> {

                Log.i("imaintsd", "bytearray =  $result")
                if (result != null) {

                    // Convert byte array to string using Base64 encoding
                    DownloadThemeServerActivity.backgroundByteArray =
                        Base64.encodeToString(result, Base64.DEFAULT)

                    args.activity.singleThemeModel.setThemeByteArrayBackground(
                        DownloadThemeServerActivity.backgroundByteArray)

                    args.activity.updateDownloadProgress()



                }

            }

            else ->{

                Log.i("imaintsd", "bytearray =  $result")
                if (result != null) {

                    // Convert byte array to string using Base64 encoding
                    val encoded = Base64.encodeToString(result, Base64.DEFAULT)

                    args.activity.singleThemeModel.setThemeByteArrayThumbnail(
                        encoded)

                    args.activity.updateDownloadProgress()



                }

            }
        }

    }

}
