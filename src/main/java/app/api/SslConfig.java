/*
 * Builds a TLS SSLContext whose only trust manager comes from a TrustManagerFactory initialised
 * with the given key store. It keeps that X509TrustManager so the context and the manager can both
 * be read back.
 */
package app.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS set-up that trusts the certificates of the given key store.
 */
public class SslConfig {

    private final SSLContext sslContext;
    private final X509TrustManager trustManager;

    public SslConfig(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the provider pick its default.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }
}
