package security.cert;

import java.security.cert.X509Certificate;

/**
 * Takes a certificate and returns the certificate found for it.
 */
public interface CertificateProcessor {
    /**
     * Only the types are fixed here; how the matching certificate is found is up to each
     * implementation.
     */
    X509Certificate checkCertificate(X509Certificate certificate);
}
