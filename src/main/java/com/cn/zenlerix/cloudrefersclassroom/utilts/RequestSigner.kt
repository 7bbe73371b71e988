/*
 * Signs each OkHttp request by adding headers: fixed key, nonce, method, timestamp and version
 * values, a format flag, an MD5 sign, and device details. The sign covers a key-sorted map that
 * merges the fixed values with GET query parameters or with POST JSON text or form fields,
 * followed by an appSecret pair. That string is URL-encoded and then hashed. Callers pass the
 * original request for reading and a builder that receives the headers.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.os.Build
import okhttp3.FormBody
import okhttp3.Request
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.TreeMap
import java.util.UUID

class RequestSigner {
    private val getMethod = "GET"
    private val postMethod = "POST"
    private val jsonMediaType = "application/json"

    /**
     * 给okhttp 请求添加签名header
     */
    @Throws(IOException::class)
    fun addSignHeaders(request: Request?, builder: Request.Builder) {
        // TreeMap sorts keys in natural String order, which fixes the order of pairs in the sign
        // string.
        val signMap = TreeMap<String, String>()
        signMap["appKey"] = "YOUR_APP_KEY"
        val nonce = UUID.randomUUID().toString()
        // Removing the dashes leaves the 32 hex characters of the random UUID.
        signMap["nonceStr"] = nonce.replace("-", "")
        signMap["signMethod"] = "MD5"
        // Seconds, not milliseconds.
        signMap["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        signMap["version"] = "1.0"

        // Runs before request parameters are merged, so only these five fixed pairs become
        // headers.
        signMap.entries.forEach {
            builder.addHeader(it.key, it.value)
        }

        if (getMethod == request?.method) {
            //get方法处理
            val url = request.url
            for (name in url.queryParameterNames) {
                // A name repeated in the query contributes only its first value; a name equal to a
                // fixed key such as timestamp replaces that value in the sign but not in the
                // header.
                signMap[name] = url.queryParameter(name) ?: ""
            }
            signMap["format"] = "query"
        } else if (postMethod == request?.method) {
            // With no body, contentType() is null and its string "null" fails the check, so format
            // becomes query.
            if (request.body?.contentType().toString().contains(jsonMediaType)) {
                //json 处理
                signMap["format"] = "json"
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                // The whole JSON text is signed as a single value under the key data.
                signMap["data"] = buffer.readUtf8()
            } else {
                signMap["format"] = "query"
            }

            if (request.body is FormBody) {
                val fbody = request.body as FormBody
                for (i in 0 until fbody.size) {
                    try {
                        // Form values are decoded before signing; if decoding throws, the encoded
                        // value is signed as is.
                        signMap.put(
                            fbody.encodedName(i),
                            URLDecoder.decode(fbody.encodedValue(i), "utf-8")
                        )
                    } catch (e: Exception) {
                        signMap.put(fbody.encodedName(i), fbody.encodedValue(i))
                    }
                }
            }
        }
        // For methods other than GET and POST, or for a null request, no format was set, so this
        // header carries the text "null".
        builder.addHeader("format", signMap["format"].toString())
        val origin = buildSignString(signMap)
        val utfencoder = URLEncoder.encode(origin, "UTF-8")
        // URLEncoder turns spaces into +, and replacing them gives %20, so "a b" becomes "a%20b";
        // a literal + was already encoded as %2B and is unaffected.
        val encodeStr = utfencoder.replace("+", "%20")
        val sign = Md5Utils.md5Encode(encodeStr)
        builder.addHeader("sign", sign)

        //添加手机相关header
        val versionName = Build.VERSION.RELEASE
        builder.addHeader("osVersion", versionName).addHeader("osType", "ANDROID")
            .addHeader("appVersion", "4.3.42")
        var networkVa = ""
        // Any other network type leaves the network header empty.
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_2G -> networkVa = "2G"
            NetworkUtils.NetworkType.NETWORK_3G -> networkVa = "3G"
            NetworkUtils.NetworkType.NETWORK_4G -> networkVa = "4G"
            NetworkUtils.NetworkType.NETWORK_5G -> networkVa = "5G"
            NetworkUtils.NetworkType.NETWORK_WIFI -> networkVa = "WIFI"
            else -> {
                //do nothing
            }
        }
        builder.addHeader("network", networkVa)
    }


    /**
     * 拼接已排序的签名参数并追加 appSecret
     */
    private fun buildSignString(paramsMap: TreeMap<String, String>): String {
        val temPars = StringBuilder()
        for (entry in paramsMap.entries) {
            temPars.append(entry.key)
                .append("=")
                .append(entry.value)
                .append("&")
        }
        temPars.append("appSecret")
            .append("=")
            .append("YOUR_APP_SECRET")
        return temPars.toString()
    }
    
    /**
     * One shared instance; it holds only constant strings, and each call builds its own map.
     */
    companion object {
        @JvmStatic
        val instance = RequestSigner()
    }

}
