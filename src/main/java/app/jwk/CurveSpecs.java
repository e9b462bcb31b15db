package app.jwk;

import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/** The EC parameters of a JWK curve name (P-256, P-384, P-521, secp256k1); null when unknown. */
public final class CurveSpecs {
    private CurveSpecs() {
    }

    public static ECParameterSpec forCurve(String curve) {
        String stdName;
        if ("P-256".equals(curve)) {
            stdName = "secp256r1";
        } else if ("P-384".equals(curve)) {
            stdName = "secp384r1";
        } else if ("P-521".equals(curve)) {
            stdName = "secp521r1";
        } else if ("secp256k1".equals(curve)) {
            stdName = "secp256k1";
        } else {
            return null;
        }
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(stdName));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (Exception e) {
            return null;
        }
    }
}
