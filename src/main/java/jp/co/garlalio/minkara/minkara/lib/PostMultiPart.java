/*
 * Builds a multipart/form-data request body from fields and files in the order they were added,
 * sends it by HTTP POST and returns the reply as a JSONObject. Callers add parts with addField and
 * addFile, then call post. post opens a connection wrapped by Firebase Performance, streams
 * writeBody into it, and reads the reply with readText only when the status is 200. The boundary
 * is fixed per instance, so every part and the closing line share it.
 */
package jp.co.garlalio.minkara.minkara.lib;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jp.co.garlalio.minkara.minkarakt.model.CrashlyticsUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * multipart/form-dataでPOSTし、JSONの応答を返すクラスです。
 */
public class PostMultiPart {

    /**
     * Multipart framing needs CRLF line ends, not the platform line separator.
     */
    private static final String LINE_END = "\r\n";
    private static final int CONNECT_TIMEOUT = 30 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;
    // 画像を送るときの読込タイムアウト
    private static final int READ_TIMEOUT_IMAGE = 120 * 1000;

    private final String url;
    private final boolean hasImage;
    private final String errorUrl;
    /**
     * A random UUID with its dashes removed gives 32 hex digits after the prefix, so the delimiter
     * is unlikely to occur inside a value or file.
     */
    private final String boundary = "----FormBoundary" + UUID.randomUUID().toString().replace("-", "");

    // 追加順に送る(テキストはvalue、ファイルはfile)
    private final List<Part> parts = new ArrayList<>();

    private static class Part {
        final String name;
        final String value;
        final File file;

        Part(String name, String value, File file) {
            this.name = name;
            this.value = value;
            this.file = file;
        }
    }

    /**
     * @param url      送信先URL
     * @param hasImage 画像ファイルを含むか
     * @param errorUrl エラー通知に使うURL
     */
    public PostMultiPart(String url, boolean hasImage, String errorUrl) {
        this.url = url;
        this.hasImage = hasImage;
        this.errorUrl = errorUrl;
    }

    public void addField(String name, String value) {
        // Null becomes an empty string, so writeBody can always write a text part's bytes.
        parts.add(new Part(name, value == null ? "" : value, null));
    }

    public void addFile(String name, File file) {
        // value stays null; writeBody tells file parts from text parts by whether file is null.
        parts.add(new Part(name, null, file));
    }

    /**
     * 送信して応答をJSONで返します。
     * HTTPステータスが200以外の場合は {"httpstatus": コード} を、応答がJSONでない場合はnullを返します。
     *
     * @param errorUrl エラー通知に使うURL
     * @param cmd      コマンド名(mycountの失敗は通知しない)
     */
    public JSONObject post(String errorUrl, String cmd) throws IOException {
        // new URL throws MalformedURLException, which is an IOException, before the try, so in
        // that case there is no connection to disconnect.
        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            // Values are in milliseconds: 30000 for connecting, and 120000 instead of 30000 for
            // reading when images are sent.
            conn.setReadTimeout(hasImage ? READ_TIMEOUT_IMAGE : READ_TIMEOUT);
            if (hasImage) {
                // 画像はメモリに溜めずに送る
                conn.setChunkedStreamingMode(0);
            }
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            OutputStream out = conn.getOutputStream();
            try {
                writeBody(out);
            } finally {
                // The body must be fully written and the stream closed before getResponseCode,
                // which completes the request.
                out.close();
            }

            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 counts here, including other 2xx codes such as 201. A
                // non-null errorUrl argument takes precedence over the one given to the
                // constructor.
                if (!"mycount".equals(cmd)) {
                    CrashlyticsUtil.Companion.sendConnectionErrorCrashReport(null,
                            CrashlyticsUtil.HTTP_URL_CONNECTION_VALUE,
                            errorUrl != null ? errorUrl : this.errorUrl, "", String.valueOf(status));
                }
                JSONObject result = new JSONObject();
                try {
                    result.put("httpstatus", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For a 404 the caller gets {"httpstatus":404}, which it can tell apart from the
                // null returned for a reply that is not JSON.
                return result;
            }

            String text = readText(conn.getInputStream());
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } finally {
            // Runs on every return and on every exception thrown after the connection was opened.
            conn.disconnect();
        }
    }

    private void writeBody(OutputStream out) throws IOException {
        for (Part part : parts) {
            StringBuilder head = new StringBuilder();
            head.append("--").append(boundary).append(LINE_END);
            // For example, addField("cmd", "x") is written as the delimiter line, a
            // Content-Disposition line with name "cmd", the text/plain header, a blank line, then
            // x followed by CRLF.
            if (part.file == null) {
                head.append("Content-Disposition: form-data; name=\"").append(part.name).append("\"").append(LINE_END);
                head.append("Content-Type: text/plain; charset=UTF-8").append(LINE_END).append(LINE_END);
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(part.value.getBytes(StandardCharsets.UTF_8));
            } else {
                // Guesses the type from the file name's extension, such as image/jpeg for
                // photo.jpg; when nothing matches, the part falls back to
                // application/octet-stream.
                String contentType = URLConnection.guessContentTypeFromName(part.file.getName());
                head.append("Content-Disposition: form-data; name=\"").append(part.name)
                        .append("\"; filename=\"").append(part.file.getName()).append("\"").append(LINE_END);
                head.append("Content-Type: ").append(contentType != null ? contentType : "application/octet-stream")
                        .append(LINE_END).append(LINE_END);
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                InputStream in = new FileInputStream(part.file);
                try {
                    byte[] buffer = new byte[8192];
                    int len;
                    // Copies the file in 8192-byte blocks rather than loading it whole.
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                }
            }
            out.write(LINE_END.getBytes(StandardCharsets.UTF_8));
        }
        // The closing delimiter ends with two extra dashes; with no parts added, the body consists
        // of this line alone.
        out.write(("--" + boundary + "--" + LINE_END).getBytes(StandardCharsets.UTF_8));
    }

    private static String readText(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            // Bytes are decoded only after all of them are read, so a UTF-8 character split across
            // two 8192-byte reads still decodes correctly.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
