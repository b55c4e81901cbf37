/*
 * Checks server certificate chains with the platform's default trust manager and also requires the
 * first certificate to be inside its validity dates. Any failure is reported as a single
 * CertificateException.
 */
package app.network

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class ValidityTrustManager: X509TrustManager
{
	// the platform's trust manager, which checks the chain against the system's trusted CAs
	private val defaultTrustManager: X509TrustManager by lazy{
		val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
		// Passing a null KeyStore makes the factory use the system's default trusted CA store.
		factory.init(null as KeyStore?)
		factory.trustManagers.filterIsInstance<X509TrustManager>().first()
	}

	override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String){}

	@Throws(CertificateException::class)
	override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String){
		try{
			defaultTrustManager.checkServerTrusted(certs, authType)
			// Checks the first certificate's notBefore and notAfter dates against the current
			// time; an empty array fails at certs[0] and is rethrown as the same exception.
			certs[0].checkValidity()
		}catch(exc: Exception){
			throw CertificateException("Certificate not valid or trusted.")
		}
	}

	override fun getAcceptedIssuers(): Array<X509Certificate>{
		return arrayOf()
	}
}
