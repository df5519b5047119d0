package app.jwt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SignatureAlgorithm {

    /**
     * No digital signature or MAC performed
     */
    NONE(null, 0),

    /**
     * HMAC using SHA-256
     */
    HS256("HmacSHA256", 256),

    /**
     * HMAC using SHA-384
     */
    HS384("HmacSHA384", 384),

    /**
     * HMAC using SHA-512
     */
    HS512("HmacSHA512", 512),

    /**
     * RSASSA-PKCS-v1_5 using SHA-256
     */
    RS256("SHA256withRSA", 2048),

    /**
     * RSASSA-PKCS-v1_5 using SHA-384
     */
    RS384("SHA384withRSA", 2048),

    /**
     * RSASSA-PKCS-v1_5 using SHA-512
     */
    RS512("SHA512withRSA", 2048),

    /**
     * ECDSA using SHA-256
     */
    ES256("SHA256withECDSA", 256),

    /**
     * ECDSA using SHA-384
     */
    ES384("SHA384withECDSA", 384),

    /**
     * ECDSA using SHA-512
     */
    ES512("SHA512withECDSA", 521),

    /**
     * RSASSA-PSS
     */
    PS256("RSASSA-PSS", 2048),

    /**
     * RSASSA-PSS
     */
    PS384("RSASSA-PSS", 2048),

    /**
     * RSASSA-PSS
     */
    PS512("RSASSA-PSS", 2048)

    ;

    /**
     * Ordered strongest first: HS512, HS384, then HS256. Unmodifiable, so adding to it throws.
     */
    public static final List<SignatureAlgorithm> HMAC_ALGORITHMS = Collections.unmodifiableList(Arrays.asList(
            SignatureAlgorithm.HS512, SignatureAlgorithm.HS384, SignatureAlgorithm.HS256
    ));

    /**
     * Ordered strongest first like HMAC_ALGORITHMS, and unmodifiable as well.
     */
    public static final List<SignatureAlgorithm> ECDSA_ALGORITHMS = Collections.unmodifiableList(Arrays.asList(
            SignatureAlgorithm.ES512, SignatureAlgorithm.ES384, SignatureAlgorithm.ES256
    ));

    /**
     * Null for NONE. All three PS variants share one name, so the hash is not carried by it.
     */
    public final String jcaName;
    /**
     * Bits, not bytes. ES512 uses 521, the P-521 curve size; every RSA variant uses 2048 whatever
     * its hash.
     */
    public final int keySize;

    SignatureAlgorithm(String jcaName, int keySize){
        this.jcaName = jcaName;
        this.keySize = keySize;
    }

}
