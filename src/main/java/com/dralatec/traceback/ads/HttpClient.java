/*
 * Sends HTTP GET requests and signed JSON POST requests, and wraps each result in a ServerResponse
 * holding body, status code, status message and elapsed time measured with Clock. Both request
 * methods read the body through readResponse, disconnect when the status is 400 or above, and on
 * any exception log through TraceLog and return null rather than throwing. postJson first passes
 * the JSON through encodeBody, which splices a Hasher signature in before the closing brace and
 * gzips large bodies, setting an extra request header when it does. Header names, methods and log
 * texts come from decode, which reads slices of the shared encodedChars table.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpClient {
    // Control-flow counters updated along the execution paths.
    private static int flowIndex = 1;
    private static int flowCounter;
    /**
     * Table that decode reads in slices starting at a given offset; every call site relies on its
     * fixed layout.
     */
    private static char[] encodedChars = new char[169];
    private static long xorKey = 3505566683677724574L;

    /**
     * Null-tolerant accessor: returns null for a null response, otherwise its JSON body, so
     * callers can pass the result of get or postJson straight in.
     */
    public static String getBody(ServerResponse response) {
        int i = flowIndex;
        int i1 = i + 97;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 21 / 0;
        }
        if (response == null) {
            i += 85;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return null;
        }
        String json = response.getJson();
        int i3 = flowCounter + 79;
        flowIndex = i3 % 128;
        return json;
    }

    /**
     * No explicit connect or timeouts are set here, so HttpURLConnection defaults apply and the
     * request is actually sent when readResponse asks for the input stream.
     */
    public static ServerResponse get(String str) {
        ServerResponse response;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setRequestMethod(decode('\0', 135, 3).intern());
            // The timer starts before readResponse, so the elapsed time covers connecting, waiting
            // and reading the whole body.
            long elapsedRealtime = Clock.getElapsedRealtime();
            String readResponse = readResponse(httpURLConnection);
            // For error statuses getInputStream throws, readResponse returns null, and the
            // response then carries a null body while code and message still come from the
            // connection.
            int responseCode = httpURLConnection.getResponseCode();
            String responseMessage = httpURLConnection.getResponseMessage();
            // Only error responses are disconnected here; successful connections are not.
            if (responseCode >= 400) {
                int i = flowCounter + 95;
                flowIndex = i % 128;
                httpURLConnection.disconnect();
                if (i % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }
            response = new ServerResponse(readResponse, responseCode, responseMessage, Clock.getElapsedRealtime() - elapsedRealtime);
        } catch (Exception e) {
            TraceLog.errorWhenForced(decode('\0', 0, 8).intern(), decode('\ud88f', 36, 27).intern() + e.getLocalizedMessage(), e);
            return null;
        }
        int i = flowCounter + 67;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 40 / 0;
        }
        return response;
    }

    /**
     * The threshold compares the String's char count, not the size of the encoded bytes.
     */
    private static boolean shouldCompress(String str) {
        int i = flowIndex + 97;
        flowCounter = i % 128;
        int i1 = i % 2;
        int length = str.length();
        if (i1 != 0 ? length > 2183 : length > 256) {
            int i2 = flowCounter + 89;
            flowIndex = i2 % 128;
            return true;
        }
        return false;
    }

    /**
     * close() has to run before toByteArray because GZIPOutputStream writes its trailer on close;
     * stream is set to null afterwards so the finally block does not close it twice, and any
     * failure is rethrown as RuntimeException.
     */
    private static byte[] gzip(byte[] bArr) {
        OutputStream stream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            stream = gZIPOutputStream;
            gZIPOutputStream.write(bArr);
            gZIPOutputStream.flush();
            gZIPOutputStream.close();
            stream = null;
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                    int i = flowIndex + 19;
                    flowCounter = i % 128;
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Joins lines with a single carriage return and drops the original line endings, so a body of
     * a, newline, b, newline comes back as a, CR, b; an empty body gives an empty string, and
     * InputStreamReader decodes with the platform default charset.
     */
    private static String readResponse(HttpURLConnection httpURLConnection) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = httpURLConnection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // The separator goes only between lines, never before the first or after the last.
                if (stringBuffer.length() > 0) {
                    int i = flowIndex + 65;
                    flowCounter = i % 128;
                    stringBuffer.append('\r');
                }
                stringBuffer.append(readLine);
            }
            String body = stringBuffer.toString();
            if (inputStream != null) {
                int i = flowCounter + 53;
                flowIndex = i % 128;
                try {
                    inputStream.close();
                } catch (Exception e2) {
                }
            }
            try {
                bufferedReader.close();
            } catch (Exception e3) {
            }
            return body;
        } catch (Exception e) {
            TraceLog.errorWhenForced(decode('\0', 0, 8).intern(), decode('\uf61d', 138, 22).intern(), e);
            if (inputStream != null) {
                try {
                    inputStream.close();
                    int i = flowIndex + 17;
                    flowCounter = i % 128;
                } catch (Exception e5) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e6) {
                }
            }
            return null;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e7) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e8) {
                    throw th;
                }
            }
            int i = flowIndex + 99;
            flowCounter = i % 128;
            throw th;
        }
    }

    /**
     * Uses 60-second connect and read timeouts with caching off; the body is encoded before the
     * timer starts, so signing and compression are not counted in the elapsed time.
     */
    public static ServerResponse postJson(JSONObject jSONObject, String str) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setRequestMethod(decode('\0', 88, 4).intern());
            httpURLConnection.setRequestProperty(decode('\0', 92, 12).intern(), decode('\0', 104, 31).intern());
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(60000);
            // encodeBody has to run before connect() because it may set a request header, and
            // HttpURLConnection rejects header changes once connected.
            byte[] bytes = encodeBody(httpURLConnection, jSONObject);
            long elapsedRealtime = Clock.getElapsedRealtime();
            DataOutputStream dataOutputStream = null;
            try {
                httpURLConnection.connect();
                dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                dataOutputStream.write(bytes);
                dataOutputStream.flush();
            } catch (Exception e) {
                throw e;
            } catch (Throwable th) {
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (Exception e2) {
                    }
                }
                throw th;
            }
            try {
                dataOutputStream.close();
                int i = flowCounter + 55;
                flowIndex = i % 128;
            } catch (Exception e3) {
            }
            // The response is read only after the body is flushed; error statuses give a null body
            // as in get.
            String readResponse = readResponse(httpURLConnection);
            int responseCode = httpURLConnection.getResponseCode();
            String responseMessage = httpURLConnection.getResponseMessage();
            if (responseCode >= 400) {
                int i = flowCounter + 33;
                flowIndex = i % 128;
                httpURLConnection.disconnect();
                if (i % 2 == 0) {
                    int i1 = 44 / 0;
                }
            }
            return new ServerResponse(readResponse, responseCode, responseMessage, Clock.getElapsedRealtime() - elapsedRealtime);
        } catch (Exception e4) {
            TraceLog.errorWhenForced(decode('\0', 0, 8).intern(), decode('\u8159', 8, 28).intern() + e4.getLocalizedMessage(), e4);
            return null;
        }
    }

    // Appends the signature to the JSON body and gzips it when it is large enough.
    private static byte[] encodeBody(HttpURLConnection httpURLConnection, JSONObject jSONObject) throws JSONException,
            UnsupportedEncodingException {
        // The signature is computed over the unsigned JSON text.
        String json = jSONObject.toString();
        String sign = Hasher.sign(json);
        // 125 is the code of the closing brace; the text is cut before the last one, and two
        // decoded fragments around the signature are appended in its place, so for {"a":1} the
        // prefix is {"a":1 and the brace is not kept.
        String prefix = json.substring(0, json.lastIndexOf(125));
        String body = new StringBuilder().append(prefix).append(decode('\u9113', 160, 7).intern()).append(sign)
                .append(decode('\ubada', 167, 2).intern()).toString();
        // An unknown charset name throws UnsupportedEncodingException, which postJson logs before
        // returning null.
        byte[] bytes = body.getBytes(decode('\u5c41', 63, 5).intern());
        // The decision uses the signed string, and the gzipped bytes replace the plain ones
        // together with a header set on the same connection.
        if (shouldCompress(body)) {
            int i = flowIndex + 87;
            flowCounter = i % 128;
            httpURLConnection.setRequestProperty(decode('\0', 68, 16).intern(), decode('\0', 84, 4).intern());
            bytes = gzip(bytes);
        }
        int i = flowIndex + 119;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 63 / 0;
        }
        return bytes;
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(char key, int offset, int length) {
        int i = flowCounter + 39;
        flowIndex = i % 128;
        char[] cArr = new char[length];
        int i3 = 0;
        while (i3 < length) {
            int i5 = flowIndex + 7;
            flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                // Each char is the table entry at offset plus i, XORed with i times xorKey and
                // with key, then cut to 16 bits, so the same table value decodes differently at
                // different positions.
                cArr[i3] = (char) (int) (encodedChars[offset + i3] ^ i3 * xorKey ^ key);
                i3++;
                continue;
            }
            cArr[i3] = (char) (int) (encodedChars[offset >>> i3] % (i3 / xorKey) - key);
            i3 += 53;
        }
        return new String(cArr);
    }
}
