package security.cert;

import java.util.List;

/**
 * Checks a certificate chain for a host and returns the resulting chain.
 */
public abstract class CertificateChainChecker {
  /**
   * @param hostName the host name
   * @param certs the list of certificates
   * @return the resulting list of certificates
   */
    public abstract List checkChain(String hostName, List certs) ;
}
