/*
 * Socket factory whose sockets all come from one TLS SSLContext, which the constructor sets up
 * with a single trust manager. That manager accepts a server chain only when its first certificate
 * is inside its validity dates and the platform's default trust manager also accepts the chain.
 * Any failure in either step becomes a CertificateException. Each createSocket overload passes its
 * arguments straight to the context's SSL socket factory.
 */
package com.mivero.apiv2.https;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class RetrofitSocketFactory extends SocketFactory {
    /**
     * Set during field initialization, before the constructor body runs, so a
     * NoSuchAlgorithmException here leaves through the constructor's throws clause.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public RetrofitSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException {

        // Platform trust store, used to verify the server chain
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore loads the platform's installed CA certificates. A KeyStoreException
            // is rethrown as the declared KeyManagementException.
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

        TrustManager tm = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }


            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                // Catching everything also turns a null or empty chain, where chain[0] throws,
                // into the same CertificateException.
                try {
                    chain[0].checkValidity();
                    defaultTrustManager.checkServerTrusted(chain, authType);
                } catch (Exception e) {
                    throw new CertificateException("Certificate not valid or trusted.");
                }

            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        };

        // With no key managers these sockets present no client certificate, and the null
        // SecureRandom selects the default one.
        sslContext.init(null, new TrustManager[] { tm }, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port);
    }


    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
    }
}
