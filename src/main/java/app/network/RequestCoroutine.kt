/*
 * Performs one HTTP request described by an ApiRequest on the IO dispatcher and turns the outcome
 * into the request's typed result through createResponse. The URL is baseUrl followed by
 * getBody(), and the HTTP method comes from getEncoding(). A request without extras sends its
 * headers and, if it has params, a body from buildBody(). A request with extras sends a multipart
 * form holding the params and then the files. The reply is read as text, parsed as JSON and passed
 * on with the status code; a timeout maps to 408, other I/O errors to -2, and read, JSON or
 * file-copy errors to -1.
 */
package app.network

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal suspend fun <T : Response> executeRequest(baseUrl: String, request: ApiRequest<T>, timeoutMillis: Int): T
{
	return withContext(Dispatchers.IO){
		val urlStr = baseUrl + request.getBody()
		val url: URL
		val conn_: HttpURLConnection

		// SocketTimeoutException is a subclass of IOException, so its catch must come first to
		// report 408 rather than -2; a malformed URL raises MalformedURLException, also an
		// IOException, and gives -2.
		try{
			url = URL(urlStr)
			conn_ = url.openConnection() as HttpURLConnection
		}catch(e: SocketTimeoutException){
			e.printStackTrace()
			return@withContext request.createResponse(408, JSONObject())
		}catch(e: IOException){
			e.printStackTrace()
			return@withContext request.createResponse(-2, JSONObject())
		}

		// install the trust manager as the default socket factory for HTTPS connections
		if(conn_ is HttpsURLConnection){

			val trustManagers = arrayOf<TrustManager>(ValidityTrustManager())

			try{
				val sslContext = SSLContext.getInstance("TLS")
				sslContext.init(null, trustManagers, SecureRandom())
				// This sets the factory process-wide, for HttpsURLConnections opened later
				// anywhere, and also on this connection; if setup throws, the connection keeps its
				// existing factory.
				HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
				conn_.sslSocketFactory = sslContext.socketFactory
			}catch(exc: Exception){
				exc.printStackTrace()
			}
		}

		var conn = conn_ as HttpURLConnection

		try{
			conn.useCaches = false
			// Chunked mode streams the body in 1024-byte chunks instead of buffering it to compute
			// Content-Length, and it has to be set before the connection opens.
			conn.setChunkedStreamingMode(1024)		// maybe change these values
			conn.requestMethod = request.getEncoding()
			conn.connectTimeout = timeoutMillis
			conn.readTimeout = timeoutMillis

			if(request.extras.isEmpty()){

				// Headers must be set before outputStream is requested, because that call connects
				// and request properties can no longer be changed afterwards.
				if(!request.headers.isEmpty()){
					for((key, value) in request.headers){
						conn.setRequestProperty(key, value)
					}
				}

				if(!request.params.isEmpty()){
					conn.doInput = true
					conn.doOutput = true

					val os = conn.outputStream
					val writer = BufferedWriter(OutputStreamWriter(os, StandardCharsets.UTF_8))
					writer.write(request.buildBody())

					writer.flush()
					os.flush()
					writer.close()
					os.close()
				}

			}else {
				val boundary = "*****"
				conn.doInput = true
				conn.doOutput = true
				conn.setRequestProperty("Connection", "Keep-Alive")
				conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=$boundary")

				// These are applied after the defaults above, so a caller header with the same
				// key, such as Content-Type, replaces the default value.
				if(!request.headers.isEmpty()){
					for((key, value) in request.headers){
						conn.setRequestProperty(key, value)
					}
				}

				val dos = DataOutputStream(conn.outputStream)

				if(!request.params.isEmpty()){

					// take each parameter and write its value to the request
					for((key, value) in request.params){
						dos.writeBytes("--$boundary\r\n")
						dos.writeBytes("Content-Disposition: form-data; name=\"$key\"\r\n\r\n")
						dos.writeBytes("$value\r\n")
					}
				}

				// files are only written when no entry has an empty key
				if(!request.extras.containsKey("")){

					// take each file and write it to the request
					for((key, value) in request.extras){
						dos.writeBytes("--$boundary\r\n")
						dos.writeBytes("Content-Disposition: form-data; name=\"$key\"; filename=\"${value.fileName}\"\r\n")

						// only write the mime-type if it's there
						value.mimeType?.let{

							if(it.trim{ c -> c <= ' ' }.isNotEmpty()){

								dos.writeBytes("Content-Type: ${value.mimeType}\r\n")
							}
						}

						dos.writeBytes("\r\n")

						val fin = FileInputStream(File(value.filePath))
						try{
						// The buffer is sized once from the first available(), capped at 131072
						// bytes. For example, a 200000-byte file gives a chunk of 131072 and then
						// one of 68928. When available() then reports 0, read asks for 0 bytes and
						// returns 0, which ends the loop.
						var bytesAvailable = fin.available()

						var bufferSize = Math.min(bytesAvailable, 1024 * 128)
						val buffer = ByteArray(bufferSize)
						var bytesRead = fin.read(buffer, 0, bufferSize)

						while(bytesRead > 0){
							try{
								try{
									dos.write(buffer, 0, bufferSize)

								}catch(exc: OutOfMemoryError){
									exc.printStackTrace()
									return@withContext request.createResponse(-1, JSONObject())
								}

								bytesAvailable = fin.available()
								bufferSize = Math.min(bytesAvailable, 1024 * 128)
								bytesRead = fin.read(buffer, 0, bufferSize)
							}catch(exc: IOException){
								exc.printStackTrace()
								return@withContext request.createResponse(-1, JSONObject())
							}
						}

						// The CRLF ends this file part before the next boundary line.
						dos.writeBytes("\r\n")
						}finally{
							fin.close()
						}
					}
				}

				// The trailing "--" after the boundary marks the end of the multipart body.
				dos.writeBytes("--$boundary--\r\n")
				dos.flush()
				dos.close()
			}

			// Reading responseCode finishes the exchange. A 2xx or 304 status reads inputStream.
			// Other statuses read errorStream, and if it is null, the status is returned with an
			// empty JSONObject.
			val reader = BufferedReader(
				InputStreamReader(
					if(conn.responseCode in 200..299 ||
						conn.responseCode == HttpURLConnection.HTTP_NOT_MODIFIED){
						conn.inputStream
					}else{
						conn.errorStream ?: return@withContext request.createResponse(conn.responseCode, JSONObject())
					}
				)
			)

			// readLine drops line terminators, so the lines are joined with no separator; the JSON
			// parsers ignore that whitespace.
			var responseString = StringBuilder()
			try{
				var line: String? = reader.readLine()
				while(line != null){
					responseString.append(line)
					line = reader.readLine()
				}
			}catch(exc: IOException){
				exc.printStackTrace()
				return@withContext request.createResponse(-1, JSONObject())
			}

			try{
				// An empty body yields an empty JSONObject, while a body such as [1,2] becomes
				// {"array":[1,2]}.
				val response = if(responseString.isEmpty()){
					JSONObject()
				}else{
					val responseString = responseString.toString()

					// an array response is wrapped in a JSONObject under the "array" key
					if(responseString.startsWith("["))
						JSONObject().put("array", JSONArray(responseString.toString()))
					else
						JSONObject(responseString.toString())
				}

				return@withContext request.createResponse(conn.responseCode, response)

			}catch(exc: JSONException){
				exc.printStackTrace()
				return@withContext request.createResponse(-1, JSONObject())
			}

		}catch(exc: SocketTimeoutException){
			exc.printStackTrace()
			return@withContext request.createResponse(408, JSONObject())
		}catch(exc: IOException){
			exc.printStackTrace()
			return@withContext request.createResponse(-2, JSONObject())

		}finally{
			// This finally block runs on every return inside the try, including the early
			// error-stream and JSON-failure returns, so the connection is always released.
			conn.disconnect()
		}
	}
}
