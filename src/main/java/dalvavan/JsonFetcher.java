/*
 * Opens a connection to the URL, copies the whole body into memory and parses it as one JSON
 * object; any failure gives a null result.
 */
package dalvavan;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Reads a JSON document over HTTP.
 */
public class JsonFetcher
{
    /**
     * Returns the document at url, or null when it can't be read or parsed.
     */
    public JSONObject fetch(String url)
    {
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // getInputStream throws for an HTTP error status, so such replies end in the catch and
            // give null.
            try (InputStream in = connection.getInputStream())
            {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; )
                {
                    body.write(buffer, 0, n);
                }
            }
            finally
            {
                connection.disconnect();
            }
            // The body is decoded as UTF-8; a JSON array or any other text that isn't an object
            // throws and gives null.
            return new JSONObject(body.toString("UTF-8"));
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
