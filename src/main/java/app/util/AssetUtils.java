/*
 * Reads one text file from the app's assets into a single string.
 */
package app.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import appcontext.AppContextHolder;

public class AssetUtils {

    /**
     * Lines are joined with no separator, because readLine strips line endings. If an IOException
     * occurs, the stack trace is printed and the text read so far is returned, which is empty if
     * the open failed.
     */
    public static String readAssetFile(String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is =
                    AppContextHolder.getApplication().getResources().getAssets().open(fileName);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            bufferedReader.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
